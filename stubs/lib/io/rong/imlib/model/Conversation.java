// Stand-in for RongCloud IM (cn.rongcloud.sdk, not served by the Maven registry): conversation kinds.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }
}
