/*
 * Wraps a Fuel request in a Kovenant promise and reads a response's charset from Content-Type.
 * requestPromise runs the blocking response() on a task and settles its own deferred.
 */
package app.net

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Falls back to default when the header is absent or has no charset=.
 */
fun com.github.kittinunf.fuel.core.Response.charsetOrDefault(default: String = "utf-8") =
		headers["Content-Type"]?.firstOrNull()?.substringAfter("charset=", default)?.substringBefore(' ', default) ?: default
fun com.github.kittinunf.fuel.core.Response.charset() = charsetOrDefault()

fun com.github.kittinunf.fuel.core.Request.requestPromise(): nl.komponents.kovenant.Promise<Triple<Request, Response, ByteArray>, Exception> {
	val deferred = nl.komponents.kovenant.deferred<Triple<Request, Response, ByteArray>, Exception>()

	// A Result.Failure or a thrown exception rejects; only success resolves.
	nl.komponents.kovenant.task { response() }.success { (request, response, result) ->
		when (result) {
			is Result.Success -> deferred.resolve(Triple(request, response, result.value))
			is Result.Failure -> deferred.reject(result.error)
		}
	}.fail { deferred.reject(it) }

	return deferred.promise
}
