package app.ui.state

import gl.RequestTask

/** A view model's request task under the name its request classes extend: produce makes the request, consume cancels it. */
typealias ValueHolder<R> = RequestTask<R>
