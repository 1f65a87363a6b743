package sc

/** Posted on the event bus when the user agrees to the trade publish agreement; the publish page then publishes. */
class AgreementAcceptedEvent
