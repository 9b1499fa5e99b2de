package api

/** The backend's calls under the team's address (Retrofit). */
interface ForzaApiWithTeamSlug
