// Backend stand-in: the ShopApi endpoints of the settings and profile screens (profile save, avatar upload, feedback, guide invitation code).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

public class SettingHandler {
    /**
     * Where the avatars the app uploads are served from.
     */
    public static final String AVATAR_PATH = "/images/avatar/";

    private final State state;
    /**
     * The uploaded pictures by file name, e.g. "10001_avatar3.jpg".
     */
    private final Map<String, byte[]> avatars = new HashMap<>();

    public SettingHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/member/savePersonalOfWechat", this::savePersonal);
        server.route("/center/memberInfo/userPic", this::uploadUserPic);
        server.route(AVATAR_PATH, this::avatar);
        server.route("/center/feedback/addFeedback", this::addFeedback);
        server.route("/community/guideInvitation", this::guideInvitation);
    }

    /**
     * BaseEntity of SaveUserInfoEntity: keeps the profile fields the app sends on the member. The
     * birthday comes as yyyy-MM-dd and is kept, as the member info answers it, in epoch
     * milliseconds; an empty one leaves the birthday as it was. The home address comes as
     * "province,city,detail".
     */
    private Object savePersonal(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String birthdate = call.param("birthdate");
        if (birthdate != null && !birthdate.isEmpty()) {
            try {
                long millis = LocalDate.parse(birthdate).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                member.addProperty("birthdate", String.valueOf(millis));
            } catch (DateTimeParseException e) {
                return Replies.entityError("B01004", "生日格式不正确");
            }
        }
        String[][] fields = {{"nickname", "nickName"}, {"realname", "realName"}, {"gender", "gender"}, {"profession", "profession"},
                {"income", "income"}, {"idCard", "idCard"}, {"memberAddress", "memberAddress"}, {"headPicMini", "headPicMini"}};
        for (String[] field : fields) {
            String value = call.param(field[0]);
            if (value != null) {
                member.addProperty(field[1], value);
            }
        }
        JsonObject saved = new JsonObject();
        saved.add("nickName", member.get("nickName"));
        return Replies.entity(saved);
    }

    /**
     * BaseEntity of PersonalUploadPicEntity: keeps the picture sent in the multipart field
     * "uploadFile" and answers the addresses it is served at (headPic and headPicMini). The
     * member's avatar changes when the profile is saved with it.
     */
    private Object uploadUserPic(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        byte[] picture = multipartField(call, "uploadFile");
        if (picture == null || picture.length == 0) {
            return Replies.entityError("B01005", "请选择图片");
        }
        String name = member.get("memberSid").getAsString() + "_" + state.newSid("avatar") + ".jpg";
        avatars.put(name, picture);
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("headPic", call.url(AVATAR_PATH.substring(1) + name));
        uploaded.addProperty("headPicMini", call.url(AVATAR_PATH.substring(1) + name));
        return Replies.entity(uploaded);
    }

    private Object avatar(Call call) {
        byte[] picture = avatars.get(call.tail);
        return picture != null ? picture : Replies.entityError("404", "no such file: " + call.tail);
    }

    /**
     * FeedBackEntity: keeps the member's feedback (problemType 1 shopping, 2 store, 3 other, and
     * problemContent); empty content is refused.
     */
    private Object addFeedback(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String content = call.param("problemContent");
        if (content == null || content.trim().isEmpty()) {
            return Replies.entityError("B05001", "请填写问题说明");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("sid", state.newSid("FB"));
        feedback.add("memberSid", member.get("memberSid"));
        feedback.addProperty("problemType", call.intParam("problemType", 3));
        feedback.addProperty("problemContent", content.trim());
        state.list("feedbacks").add(feedback);
        return Replies.entity(feedback.get("sid").getAsString());
    }

    /**
     * GuideInvitationEntity: binds the guide whose number (guideId) is the invitation code
     * guideChestNo to the member; errorMessage tells the outcome either way.
     */
    private Object guideInvitation(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String code = call.param("guideChestNo");
        if (code == null || code.trim().isEmpty()) {
            return Replies.entityError("001", "请输入邀请码");
        }
        JsonObject guide = state.find(state.list("guides"), "guideId", code.trim());
        if (guide == null) {
            return Replies.entityError("B02001", "邀请码不存在");
        }
        member.add("guideChestNo", guide.get("guideId"));
        JsonObject reply = Replies.entityError(Replies.ENTITY_OK, "邀请码填写成功");
        reply.addProperty("success", true);
        return reply;
    }

    /**
     * The bytes of one field of a multipart/form-data body, or null when the body has no such
     * field.
     */
    private static byte[] multipartField(Call call, String name) {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
        String body = new String(call.rawBody, StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(boundary); start >= 0; start = body.indexOf(boundary, start + boundary.length())) {
            int headersEnd = body.indexOf("\r\n\r\n", start);
            int end = body.indexOf("\r\n" + boundary, start + boundary.length());
            if (headersEnd < 0 || end < 0) {
                return null;
            }
            if (body.substring(start, headersEnd).contains("name=\"" + name + "\"")) {
                return body.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
