package app.base2

/**
 * What ServiceLocator.Provider.resolveHolder hands back.
 */
interface ServiceInstance
