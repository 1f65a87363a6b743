package event;

/** Posted when the user's VIP membership may have changed, so the VIP-only screens reload. */
public class VipEvent {
}
