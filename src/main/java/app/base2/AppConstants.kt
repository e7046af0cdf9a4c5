/*
 * Declares an empty class with only a no-argument constructor and no members.
 */
package app.base2

class AppConstants {
    constructor()
}
