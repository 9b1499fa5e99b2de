package app.callbacks

/**
 * The comment handler of a topic card row (variable 171 of item_topic_card_new, held by its
 * binding): the forum lists put their [callbacks.CommentsSubmitCallback] there.
 */
interface ItemCallback : app.handlers.ActionHandler
