package app.feed

import api.ForzaApiWithTeamSlug

/** Sponsors and tournaments, on the backend's calls under the team's address. */
class SponsorRepository(api: ForzaApiWithTeamSlug)
