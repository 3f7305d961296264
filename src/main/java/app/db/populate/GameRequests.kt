package app.db.populate

/** The names the online-deal screen imports the requests under. */
typealias CreateGameRequest = GameRequest.CreateGameRequest
typealias DisconnectFromGameRequest = GameRequest.DisconnectFromGameRequest
