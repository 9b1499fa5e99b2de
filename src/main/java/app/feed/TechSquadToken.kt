package app.feed

/** Subclassing keeps the List<TechSquad> generic type available to Gson at runtime. */
internal class TechSquadToken : wk.a_2<List<TechSquad>>()
