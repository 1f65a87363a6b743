package darkquote

/** Posted when the dark international quote setting changes; the home tab shows or hides its dark quote row. */
class DarkInternationalEvent
