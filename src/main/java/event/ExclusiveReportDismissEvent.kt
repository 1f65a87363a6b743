package event

/**
 * Posted when an exclusive report was read (its card tapped) or the report dialog closed; the news
 * page then asks IExclusiveReportProvider whether a report is still unread for its red point.
 */
class ExclusiveReportDismissEvent
