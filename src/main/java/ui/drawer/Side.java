package ui.drawer;

/**
 * The edge of the screen that the drawer is attached to.
 */
public enum Side {
    Left,//左
    Right,//右
    Top,//上
    Bottom//下
}
