/*
 * Wraps push-message statistics in MessageStat objects tagged with the app's package name, passes
 * the list to h_2.a and returns its boolean result. reportStat sends one id. reportMessageStat
 * builds a full record when a DataMessage is given. reportStats sends one entry per id.
 */
package app.push.stat;

import Tc.h_2;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class PushStats {

    /**
     * 上传单条消息统计
     */
    public static boolean reportStat(Context context, String accessId) {
        List<MessageStat> need = new ArrayList<>();
        String pkgName = context.getPackageName();
        MessageStat stat = new MessageStat(pkgName, accessId);
        need.add(stat);

        return (h_2.a(context, need));
    }

    /**
     * 上传消息统计，dataMessage 为空时只带消息 ID
     */
    public static boolean reportMessageStat(Context context, String messageID, DataMessage dataMessage) {
        List<MessageStat> need = new ArrayList<>();
        String pkgName = context.getPackageName();
        MessageStat reportEvent;
        if (null == dataMessage) {
            reportEvent = new MessageStat(pkgName, messageID);
        } else {
            // Fills the record from the message's type, global id, task id and both extras.
            // messageID goes in its own slot, with null for the argument just after it.
            reportEvent = new MessageStat(
                    dataMessage.getMessageType(), pkgName,
                    dataMessage.getGlobalId(),
                    dataMessage.getTaskID(),
                    messageID, null,
                    dataMessage.getStatisticsExtra(),
                    dataMessage.getDataExtra());
        }
        need.add(reportEvent);

        return (h_2.a(context, need));
    }


    /**
     * 批量上传消息统计
     */
    public static boolean reportStats(Context context, List<String> accessIds) {
        List<MessageStat> need = new ArrayList<>();
        String pkgName = context.getPackageName();

        // A null or empty id list still reaches h_2.a, as an empty list.
        if (null != accessIds && 0 != accessIds.size()) {
            for (String accessId : accessIds) {
                MessageStat stat = new MessageStat(pkgName, accessId);
                need.add(stat);
            }
        }

        return (h_2.a(context, need));
    }

}
