package model;

/**
 * One row of the settings screen: its title, its kind (1 a row that opens a link, 2 a switch) and
 * whether its switch is on.
 */
public final class SettingsItem {
    public final int titleRes;
    public final int type;
    public final boolean checked;

    public SettingsItem(int titleRes, int type, boolean checked) {
        this.titleRes = titleRes;
        this.type = type;
        this.checked = checked;
    }
}
