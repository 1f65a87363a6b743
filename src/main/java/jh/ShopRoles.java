package jh;

/**
 * The shop roles of the stored user (UserData.getShopRole, the role of the mall's user info):
 * 2 is a merchant; the mine tab shows a merchant the shop page.
 */
public final class ShopRoles {
    public static final int merchant = 2;

    private ShopRoles() {
    }
}
