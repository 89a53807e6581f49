package message

/** A short message for a toast, by its string resource. */
typealias ToastMessage = unnamed.ResourceId
