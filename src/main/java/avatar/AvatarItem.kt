package avatar

/**
 * What an AvatarView shows: whose picture it is and where the picture is.
 */
data class AvatarItem(val name: String?, val url: String?)
