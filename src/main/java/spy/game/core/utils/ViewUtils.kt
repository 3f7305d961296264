package spy.game.core.utils

/** The name the remote deal screen uses for xyz.zentevia.spygame.utils.ViewUtils. */
typealias ViewUtils = xyz.zentevia.spygame.utils.ViewUtils
