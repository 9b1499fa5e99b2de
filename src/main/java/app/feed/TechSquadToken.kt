package app.feed

import com.google.gson.reflect.TypeToken

/** Subclassing keeps the List<TechSquad> generic type available to Gson at runtime. */
internal class TechSquadToken : TypeToken<List<TechSquad>>()
