/*
 * A mutable pair of tag and notification id with plain accessors; the tag stays null and the id 0
 * until they are set.
 */
package obfuscated;

/**
 * The tag and id of a posted notification.
 */
public class NotificationHolder {

    private String tag;
    private int notificationId;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
