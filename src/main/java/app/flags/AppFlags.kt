/*
 * Holds one mutable switch for the whole process, starting as false.
 */
package app.flags

object AppFlags {

    var enabled = false

}
