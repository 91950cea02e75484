package app.player

/**
 * previousIndex and nextIndex in PlaylistPlayer branch on every constant.
 */
enum class PlayMode {
    NORMAL, // 正常
    SINGLE, // 单曲
    LOOP, // 列表循环
    RANDOM, // 随机
}
