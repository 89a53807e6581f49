package segmentation

/**
 * Finds out on a first launch which kind of user opened the app.
 */
interface UserSegmentationDelegate
