/*
 * Nests a Provider contract and a Holder whose single companion-created instance is re-exposed as
 * ServiceLocator.holder.
 */
package app.base2

interface ServiceLocator {
    interface Provider {
        fun resolveHolder(injector: AppConstants): ServiceInstance

        fun getConstants(): AppConstants
    }

    class Holder {
        companion object {
            val instance =
                Holder()
        }
    }

    companion object {
        val holder =
            Holder.instance
    }
}
