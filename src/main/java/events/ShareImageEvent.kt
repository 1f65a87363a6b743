package events

/** The price share page listens for it while it is open; nothing in the app posts it. */
class ShareImageEvent
