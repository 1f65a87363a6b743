package event

/** Posted when the user's company search service status has been loaded and saved. */
class CompanySearchStatusEvent
