/*
 * An abstract description of a playable entry. It holds no state, so each subclass supplies every
 * value from its own data.
 */
package app.player;

/**
 * An item a {@link PlaylistPlayer} can play. Written in Java so that the items override getX()
 * while Kotlin callers read x.
 */
public abstract class MusicItem {
    /** May be null. playIndex then passes an empty string. */
    public abstract String getPlayUrl(); // 播放链接
    public abstract String getMusicTitle(); // 歌曲标题
    public abstract String getDataId(); // 数据id
    public abstract int getMusicType(); // 音乐类型
    public abstract int getMusicScope(); // 资源范围
    public abstract String getMusicCover(); // 资源封面
}
