/*
 * Declares an open subclass of FileSupport that adds no members.
 */
package app.io2

open class FileBase : FileSupport()
