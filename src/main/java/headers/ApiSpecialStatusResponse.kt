/*
 * Empty result sent for the status codes ApiRequest handles as special.
 */
package headers

class ApiSpecialStatusResponse<T> : ApiResponse<T>()
