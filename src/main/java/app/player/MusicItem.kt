package app.player

abstract class MusicItem {
    /**
     * May be null. playIndex then passes an empty string.
     */
    abstract val playUrl: String? // 播放链接
    abstract val musicTitle: String // 歌曲标题
    abstract val dataId: String // 数据id
    abstract val musicType: Int // 音乐类型
    abstract val musicScope: Int // 资源范围
    abstract val musicCover: String // 资源封面
}
