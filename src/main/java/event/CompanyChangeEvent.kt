package event

/** Posted when the user has removed a company from the collection. */
class CompanyChangeEvent(val businessId: String)
