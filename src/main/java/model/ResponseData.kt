package model

/** The data of a response, as a stream's mapper casts it; no caller reads a member. */
class ResponseData
