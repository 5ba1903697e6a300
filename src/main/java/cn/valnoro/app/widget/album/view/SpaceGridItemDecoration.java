/*
 * Takes one spacing value and passes it to GridSpacingDecoration as both of its arguments.
 */
package cn.valnoro.app.widget.album.view;

import cn.valnoro.app.view.decoration.GridSpacingDecoration;

/**
 * 相册网格间距：行列间距相同的 GridSpacingDecoration
 */
public class SpaceGridItemDecoration extends GridSpacingDecoration {

    public SpaceGridItemDecoration(int space) {
        super(space, space);
    }
}
