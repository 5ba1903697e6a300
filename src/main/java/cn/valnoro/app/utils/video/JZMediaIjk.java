package cn.valnoro.app.utils.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine the short-video list hands to its player. The ijkplayer decoder it was named
 * for is not available, so it plays through the platform MediaPlayer engine of the player
 * library.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
