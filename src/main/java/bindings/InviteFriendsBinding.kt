package bindings

/** The invite-friends screen's binding ([databinding.InviteFriendsBinding]), under the name the screen casts to. */
typealias InviteFriendsBinding = databinding.InviteFriendsBinding
