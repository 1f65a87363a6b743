/*
 * Records the name of the Flutter page currently shown, taken from the router event
 * AndroidCurrentFlutterPage; pageName changes only after subscribe.
 */
package flutter2

import router.EventSubscription
import router.FlutterRouter

class SwipeBackHelper {
    var pageName = ""
    var subscription: EventSubscription? = null

    fun unsubscribe() {
        subscription?.remove()
    }

    fun subscribe() {
        subscription = FlutterRouter.getInstance().addEventListener("AndroidCurrentFlutterPage") { channelName, args ->
            onPageChannelCall(channelName, args)
        }
    }

    private fun onPageChannelCall(channelName: String?, args: Map<*, *>) {
        if ("AndroidCurrentFlutterPage" == channelName) {
            // These casts throw if the event lacks a map under "args" or if pageName is not a
            // String.
            val map = args["args"] as Map<*, *>
            pageName = map["pageName"] as String
        }
    }
}
