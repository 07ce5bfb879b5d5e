// Backend stand-in: the talent notes endpoints of app.api.TalentApi and of the URLs InvitationPresenter and BrandsFilter build (feed, search, follow list, list by member, like, follow, share link, delete, comments, brand and category lists, colour and size stock).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

public class TalentHandler {
    /**
     * Notes are listed this many to a page, newest first.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * The success text the talent entities compare errorMessage and code with.
     */
    public static final String OK = "成功";

    private final State state;

    public TalentHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/community/file/uploadImage", this::uploadImage);
        server.route("/community/invitation/publish", this::publish);
        server.route("/center/product/getHadPros.html", this::boughtGoods);
        server.route("/community/invitation/productInfo", this::productInfo);
        server.route("/community/invitation/productBySku", this::productBySku);
        server.route("/community/file/uploadCategoryImage", this::shareGoods);
        server.route("/community/file/uploadShareImage", this::shareGoods);
        server.route("/community/invitation/shareList", this::shareList);
        server.route("/community/invitation/followList", this::followList);
        server.route("/community/invitation/list", this::memberList);
        server.route("/community/praise", this::praise);
        server.route("/community/invitation/confirmGuide", this::follow);
        server.route("/community/invitation/delete", call -> call.param("guideId") != null ? guideShop(call) : shareUrl(call));
        server.route("/center/invitation/selectStanColorBySkuBrand", this::stock);
        server.route("/community/invitation/cancelGuide", this::deleteNote);
        server.route("/community/comment/list", this::comments);
        server.route("/community/comment/publish", this::comment);
        server.route("/community/invitation/flagContent", this::searchFilter);
        server.route("/community/invitation/brandsAndCategories", this::pickerList);
    }

    /**
     * One page of the notes whose fields match every other parameter sent (e.g. status "1" for the
     * passed ones), as the viewer (memberSid) sees them. keyWords is looked for in the content and
     * the brand name; categorySid takes the notes whose goods are of that category or below it.
     */
    private Object shareList(Call call) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement e : state.list("notes")) {
            JsonObject note = e.getAsJsonObject();
            boolean match = true;
            for (String key : call.params.keySet()) {
                if (!"pageNo".equals(key) && !"memberSid".equals(key) && note.has(key)
                        && !note.get(key).getAsString().equals(call.param(key))) {
                    match = false;
                }
            }
            String keyWords = call.param("keyWords");
            if (keyWords != null && !note.get("content").getAsString().contains(keyWords)
                    && !note.get("brandName").getAsString().contains(keyWords)) {
                match = false;
            }
            if (call.param("categorySid") != null && !inCategory(note, call.param("categorySid"))) {
                match = false;
            }
            if (match) {
                notes.add(note);
            }
        }
        return page(call, notes);
    }

    private boolean inCategory(JsonObject note, String categorySid) {
        JsonObject product = state.find(state.list("goods"), "productSid", note.get("productSku").getAsString());
        if (product == null) {
            return false;
        }
        JsonObject category = state.find(state.list("categories"), "categorySid", product.get("categorySid").getAsString());
        return categorySid.equals(product.get("categorySid").getAsString())
                || category != null && categorySid.equals(category.get("parentSid").getAsString());
    }

    /**
     * Deletes a note of the guide (guideNo) with its comments: code "成功", or another code when
     * the guide has no such note.
     */
    private Object deleteNote(Call call) {
        JsonObject note = state.find(state.list("notes"), "invitationId", call.param("invitationSid"));
        if (note == null || !note.get("guideNo").getAsString().equals(call.param("guideNo"))) {
            return codeReply("失败", "删除失败");
        }
        state.list("notes").remove(note);
        JsonArray comments = state.list("noteComments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (note.get("invitationId").getAsString().equals(comments.get(i).getAsJsonObject().get("invitationSid").getAsString())) {
                comments.remove(i);
            }
        }
        return codeReply(OK, OK);
    }

    /**
     * One page (pageNo, pageSize) of a note's comments, oldest first: success with body.page.list,
     * else desc.
     */
    private Object comments(Call call) {
        String invitationSid = call.param("invitationSid");
        if (state.find(state.list("notes"), "invitationId", invitationSid) == null) {
            return commentReply(false, "笔记不存在", null);
        }
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement e : state.list("noteComments")) {
            if (e.getAsJsonObject().get("invitationSid").getAsString().equals(invitationSid)) {
                comments.add(e.getAsJsonObject());
            }
        }
        comments.sort((a, b) -> a.get("createTime").getAsString().compareTo(b.get("createTime").getAsString()));
        return listPage(call, comments, comment -> comment);
    }

    /**
     * One page (pageNo, pageSize) of the items, each as row makes it, in body.page.list of a
     * comment reply.
     */
    private Object listPage(Call call, List<JsonObject> items, Function<JsonObject, JsonObject> row) {
        long pageSize = Math.max(call.intParam("pageSize", PAGE_SIZE), 1);
        long from = (Math.max(call.intParam("pageNo", 1), 1) - 1) * pageSize;
        JsonArray list = new JsonArray();
        for (long i = from; i < items.size() && i < from + pageSize; i++) {
            list.add(row.apply(items.get((int) i)));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        JsonObject body = new JsonObject();
        body.add("page", page);
        return commentReply(true, "", body);
    }

    /**
     * A member's comment on a note (commentSid "0") or reply to one of its comments (commentSid):
     * the content is 1 to 100 characters after trimming. The new comment's sid is in body.entity.
     */
    private Object comment(Call call) {
        JsonObject member = state.member(call.param("memberSid"));
        String invitationSid = call.param("invitationSid");
        String content = call.param("content") == null ? "" : call.param("content").trim();
        String commentSid = call.param("commentSid");
        if (member == null) {
            return commentReply(false, "请先登录", null);
        }
        if (state.find(state.list("notes"), "invitationId", invitationSid) == null) {
            return commentReply(false, "笔记不存在", null);
        }
        if (content.isEmpty() || content.length() > 100) {
            return commentReply(false, content.isEmpty() ? "评论内容不能为空" : "最多评论100字", null);
        }
        String commentName = "";
        if (commentSid != null && !commentSid.isEmpty() && !"0".equals(commentSid)) {
            JsonObject replied = state.find(state.list("noteComments"), "sid", commentSid);
            if (replied == null || !replied.get("invitationSid").getAsString().equals(invitationSid)) {
                return commentReply(false, "回复的评论不存在", null);
            }
            commentName = replied.get("nickName").getAsString();
        } else {
            commentSid = "0";
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("sid", state.newSid("C"));
        comment.addProperty("invitationSid", invitationSid);
        comment.addProperty("memberSid", member.get("memberSid").getAsString());
        comment.addProperty("nickName", member.get("nickName").getAsString());
        comment.addProperty("content", content);
        comment.addProperty("commentSid", commentSid);
        comment.addProperty("commentName", commentName);
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        state.list("noteComments").add(comment);
        JsonObject entity = new JsonObject();
        entity.addProperty("commentSid", comment.get("sid").getAsString());
        JsonObject body = new JsonObject();
        body.add("entity", entity);
        return commentReply(true, "", body);
    }

    /**
     * The search screen's filter lists: flag "1" the categories, "2" the brands.
     */
    private Object searchFilter(Call call) {
        String flag = call.param("flag");
        return brandsOrCategories("1".equals(flag) ? "2" : "2".equals(flag) ? "1" : flag);
    }

    /**
     * The brand and category picker's lists: flag "1" the brands, "2" the categories.
     */
    private Object pickerList(Call call) {
        return brandsOrCategories(call.param("flag"));
    }

    /**
     * code and message "成功" with body.success and body.data.list of BrandAndCategoryBean: the
     * brands (kind "1") or all categories (kind "2").
     */
    private Object brandsOrCategories(String kind) {
        if (!"1".equals(kind) && !"2".equals(kind)) {
            return codeReply("失败", "未知的类型");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("1".equals(kind) ? "brands" : "categories")) {
            JsonObject item = new JsonObject();
            if ("1".equals(kind)) {
                item.add("brandSid", e.getAsJsonObject().get("brandSid"));
                item.add("brandName", e.getAsJsonObject().get("brandName"));
            } else {
                item.add("categorySid", e.getAsJsonObject().get("categorySid"));
                item.add("categoryName", e.getAsJsonObject().get("name"));
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        JsonObject reply = codeReply(OK, OK);
        reply.add("body", body);
        return reply;
    }

    /**
     * One page of the passed notes of the guides the member follows.
     */
    private Object followList(Call call) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement e : state.list("notes")) {
            JsonObject note = e.getAsJsonObject();
            if (note.get("status").getAsInt() == 1 && follows(call.param("memberSid"), note.get("guideNo").getAsString())) {
                notes.add(note);
            }
        }
        return page(call, notes);
    }

    /**
     * TalentListEntity's Retrofit side: a page (pageNo, pageSize) of notes, newest first, each
     * with its sid and the account (mobile) it was published from. memberType 9 lists the notes
     * of memberSid, in review too, 8 the passed ones of otherMemberSid; any other type lists the
     * passed notes of everyone (0) or of the guides (1), with queryType 3 only those of the guides
     * memberSid follows and 1 (the hottest) the most liked first.
     */
    private Object memberList(Call call) {
        int memberType = call.intParam("memberType", 0);
        String queryType = call.param("queryType");
        JsonObject author = state.member(call.param(memberType == 9 ? "memberSid" : "otherMemberSid"));
        if ((memberType == 8 || memberType == 9) && author == null) {
            return commentReply(false, "会员不存在", null);
        }
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement e : state.list("notes")) {
            JsonObject note = e.getAsJsonObject();
            String guideNo = note.get("guideNo").getAsString();
            boolean match = memberType == 8 || memberType == 9
                    ? author.get("mobile").getAsString().equals(account(note)) && (memberType == 9 || note.get("status").getAsInt() == 1)
                    : note.get("status").getAsInt() == 1 && (memberType != 1 || state.find(state.list("guides"), "guideId", guideNo) != null)
                    && (!"3".equals(queryType) || follows(call.param("memberSid"), guideNo));
            if (match) {
                notes.add(note);
            }
        }
        notes.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        if ("1".equals(queryType)) {
            notes.sort((a, b) -> likes(b) - likes(a));
        }
        return listPage(call, notes, note -> {
            JsonObject item = new JsonObject();
            item.addProperty("sid", Call.toInt(note.get("invitationId").getAsString(), 0));
            item.addProperty("account", account(note));
            return item;
        });
    }

    /**
     * The mobile a note was published from: its member's (a member's note has the member as its
     * guideNo), else its guide's; "" when neither is known.
     */
    private String account(JsonObject note) {
        String guideNo = note.get("guideNo").getAsString();
        JsonObject author = state.member(guideNo);
        if (author == null) {
            author = state.find(state.list("guides"), "guideId", guideNo);
        }
        return author == null ? "" : author.get("mobile").getAsString();
    }

    private int likes(JsonObject note) {
        int likes = 0;
        for (JsonElement e : state.list("noteLikes")) {
            likes += note.get("invitationId").getAsString().equals(e.getAsJsonObject().get("invitationId").getAsString()) ? 1 : 0;
        }
        return likes;
    }

    /**
     * The like of a note. status is the like state the app shows: "1" takes the like back, any
     * other value likes.
     */
    private Object praise(Call call) {
        String memberSid = call.param("memberSid");
        String invitationId = call.param("invitationSid");
        if (state.member(memberSid) == null || state.find(state.list("notes"), "invitationId", invitationId) == null) {
            return praiseResult("点赞失败,稍后重试");
        }
        JsonArray likes = state.list("noteLikes");
        JsonObject like = find(likes, "invitationId", invitationId, memberSid);
        if ("1".equals(call.param("status"))) {
            likes.remove(like);
        } else if (like == null) {
            like = new JsonObject();
            like.addProperty("memberSid", memberSid);
            like.addProperty("invitationId", invitationId);
            likes.add(like);
        }
        return praiseResult(OK);
    }

    /**
     * The follow of a guide (guideNo). status is the follow state the app shows: "1" unfollows, any
     * other value follows.
     */
    private Object follow(Call call) {
        String memberSid = call.param("memberSid");
        String guideNo = call.param("guideNo");
        if (state.member(memberSid) == null || guideNo == null || guideNo.isEmpty()) {
            return praiseResult("关注失败,稍后重试");
        }
        JsonArray follows = state.list("talentFollows");
        JsonObject follow = find(follows, "guideNo", guideNo, memberSid);
        if ("1".equals(call.param("status"))) {
            follows.remove(follow);
        } else if (follow == null) {
            follow = new JsonObject();
            follow.addProperty("memberSid", memberSid);
            follow.addProperty("guideNo", guideNo);
            follows.add(follow);
        }
        return praiseResult(OK);
    }

    /**
     * The share link of the notes, to which the app appends the note's id.
     */
    private Object shareUrl(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("url", call.url("pages/note.html?id="));
        return reply;
    }

    /**
     * The colours and sizes in stock of the goods a note tags (productSku is its productSid): code
     * A00000 with one item per SKU in stock, sizeInfo "colour,size" (data.result.items, read by the
     * feed), also as proColorName and memo (data.body.list, read by ColorAndSizeTools on the share and
     * search lists); none in stock is another code.
     */
    private Object stock(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", call.param("productSku"));
        JsonArray items = new JsonArray();
        JsonArray details = new JsonArray();
        if (product != null && product.get("brandSid").getAsString().equals(call.param("brandSid"))) {
            for (JsonElement e : product.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                if (sku.get("stock").getAsInt() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("color", sku.get("color"));
                    item.addProperty("sizeInfo", sku.get("color").getAsString() + "," + sku.get("size").getAsString());
                    items.add(item);
                    JsonObject detail = new JsonObject();
                    detail.add("proColorName", sku.get("color"));
                    detail.add("memo", item.get("sizeInfo"));
                    details.add(detail);
                }
            }
        }
        if (items.size() == 0) {
            return Replies.responseError("A00001", "暂无库存");
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        JsonObject data = new JsonObject();
        data.add("result", result);
        JsonObject body = new JsonObject();
        body.add("list", details);
        data.add("body", body);
        return Replies.response(data);
    }

    /**
     * The list reply the feed reads: errorMessage, data.success, data.body.data with currPage,
     * totalPage and the notes of page pageNo, newest first.
     */
    private Object page(Call call, List<JsonObject> notes) {
        notes.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        int pageNo = Math.max(call.intParam("pageNo", 1), 1);
        String viewer = call.param("memberSid");
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < notes.size() && i < pageNo * PAGE_SIZE; i++) {
            list.add(asSeenBy(call, notes.get(i), viewer));
        }
        JsonObject pageData = new JsonObject();
        pageData.addProperty("currPage", pageNo);
        pageData.addProperty("totalPage", Math.max((notes.size() + PAGE_SIZE - 1) / PAGE_SIZE, 1));
        pageData.add("list", list);
        JsonObject body = new JsonObject();
        body.add("data", pageData);
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.add("body", body);
        JsonObject reply = new JsonObject();
        reply.addProperty("errorMessage", OK);
        reply.add("data", data);
        return reply;
    }

    /**
     * A copy of the note with its likes counted, the viewer's like and follow, and picture URLs on
     * this server.
     */
    private JsonObject asSeenBy(Call call, JsonObject note, String viewer) {
        JsonObject copy = note.deepCopy();
        String invitationId = note.get("invitationId").getAsString();
        copy.addProperty("praise", likes(note));
        copy.addProperty("isLike", find(state.list("noteLikes"), "invitationId", invitationId, viewer) != null ? 1 : 0);
        copy.addProperty("isAttention", follows(viewer, note.get("guideNo").getAsString()) ? 1 : 0);
        JsonArray pictures = new JsonArray();
        for (JsonElement e : note.getAsJsonArray("picList")) {
            pictures.add(call.url(e.getAsString()));
        }
        copy.add("picList", pictures);
        return copy;
    }

    /**
     * UploadImageEntity: the picture sent as the multipart field uploadFile is kept under a new
     * name (uploads), which comes back as pictureName and smallPicture; no picture is refused.
     */
    private Object uploadImage(Call call) {
        List<String> files = uploadedFiles(call);
        if (files.isEmpty()) {
            return entityResult(false, "请选择图片", null);
        }
        JsonObject picture = new JsonObject();
        picture.addProperty("pictureName", keepUpload(files.get(0)));
        picture.addProperty("smallPicture", picture.get("pictureName").getAsString());
        return entityResult(true, "", picture);
    }

    /**
     * PublishTalentEntity: a member's new note, in review (status 0), with the content and the
     * pictures of invitationPictureList (each with its goods labels), or the one picture sent.
     * The member must be known and every picture uploaded before; the new note's id comes back
     * as body.entity.sid.
     */
    private Object publish(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return entityResult(false, "请先登录", null);
        }
        JsonArray pictures = new JsonArray();
        if (call.param("invitationPictureList") != null) {
            JsonElement list = com.google.gson.JsonParser.parseString(call.param("invitationPictureList"));
            pictures = list.isJsonArray() ? list.getAsJsonArray() : pictures;
        } else if (call.param("picture") != null) {
            JsonObject picture = new JsonObject();
            picture.addProperty("picture", call.param("picture"));
            picture.addProperty("rarPicture", call.param("rarPicture"));
            pictures.add(picture);
        }
        JsonArray picList = new JsonArray();
        for (JsonElement e : pictures) {
            String name = e.getAsJsonObject().get("picture").getAsString();
            if (state.find(uploads(), "name", name) == null) {
                return entityResult(false, "图片未上传", null);
            }
            picList.add(name);
        }
        if (picList.size() == 0) {
            return entityResult(false, "请选择图片", null);
        }
        int sid = nextNoteId();
        JsonObject note = new JsonObject();
        note.addProperty("invitationId", String.valueOf(sid));
        note.addProperty("memberSid", member.get("memberSid").getAsString());
        note.addProperty("guideNo", member.get("memberSid").getAsString());
        note.addProperty("nickName", call.param("nickName") != null ? call.param("nickName") : member.get("nickName").getAsString());
        note.addProperty("headPicMini", "");
        note.addProperty("content", call.param("content") != null ? call.param("content") : "");
        note.addProperty("updateTime", now());
        note.addProperty("shopName", "");
        note.addProperty("floor", 0);
        note.addProperty("brandName", "");
        note.addProperty("brandSid", "");
        note.addProperty("productSku", "");
        note.add("picList", picList);
        note.add("pictures", pictures);
        note.addProperty("isSelectStores", 0);
        note.addProperty("isSelectTianmao", 0);
        note.addProperty("isSelectOnline", 0);
        note.addProperty("status", 0);
        note.addProperty("opinion", "");
        state.list("notes").add(note);
        JsonObject entity = new JsonObject();
        entity.addProperty("sid", sid);
        return entityResult(true, "", entity);
    }

    /**
     * BaseEntity of FavoritesAndBuysEntity: the goods of the member's paid orders (any status
     * but waitPay), each once, newest order first, pageSize to a page (currentPage from 1).
     */
    private Object boughtGoods(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : state.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())
                    && !"waitPay".equals(order.get("status").getAsString())) {
                orders.add(0, order);
            }
        }
        JsonArray goods = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject order : orders) {
            for (JsonElement e : order.getAsJsonArray("orderDetails")) {
                JsonObject line = e.getAsJsonObject();
                if (!seen.contains(line.get("productSid").getAsString())) {
                    seen.add(line.get("productSid").getAsString());
                    JsonObject item = new JsonObject();
                    item.add("productName", line.get("productName"));
                    item.add("productSid", line.get("productSid"));
                    item.add("promotionPrice", line.get("currentPrice"));
                    item.addProperty("supplySid", line.get("supplyInfoSid").getAsString());
                    item.addProperty("picUrl", call.url(line.get("pic").getAsString().replaceFirst("^/", "")));
                    goods.add(item);
                }
            }
        }
        int pageSize = Math.max(call.intParam("pageSize", PAGE_SIZE), 1);
        int from = (Math.max(call.intParam("currentPage", 1), 1) - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = from; i < goods.size() && i < from + pageSize; i++) {
            page.add(goods.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        return Replies.entity(data);
    }

    /**
     * The share form's goods number (款号) lookup: code 成功 with data.list of the numbers
     * (proSku, the productSid) of the supplier's goods in the shop that hold the typed text.
     */
    private Object productInfo(Call call) {
        String typed = call.param("proSku") != null ? call.param("proSku") : "";
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("goods")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("productSid").getAsString().contains(typed)
                    && product.get("supplySid").getAsString().equals(call.param("supplySid"))
                    && product.get("shopSid").getAsString().equals(call.param("shopSid"))) {
                JsonObject item = new JsonObject();
                item.add("proSku", product.get("productSid"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.add("data", data);
        return reply;
    }

    /**
     * PublishTalentEntity: the category of the goods with that number (proSku) of the supplier in
     * the shop, in data.result.list; an unknown number is another errorMessage.
     */
    private Object productBySku(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", call.param("proSku"));
        if (product == null || !product.get("supplySid").getAsString().equals(call.param("supplySid"))
                || !product.get("shopSid").getAsString().equals(call.param("shopSid"))) {
            return errorMessage("款号不存在");
        }
        JsonObject category = state.find(state.list("categories"), "categorySid", product.get("categorySid").getAsString());
        JsonObject item = new JsonObject();
        item.add("categoryName", category.get("name"));
        item.add("categorySid", category.get("categorySid"));
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject result = new JsonObject();
        result.add("list", list);
        JsonObject data = new JsonObject();
        data.add("result", result);
        JsonObject reply = errorMessage(OK);
        reply.add("data", data);
        return reply;
    }

    /**
     * A guide's photo share of goods (the query names the fields, the photos come as multipart
     * uploadFile): a new note in review (status 0), or, with invitationSid, the guide's note
     * changed and sent to review again. No photo, or an unknown note, is refused.
     */
    private Object shareGoods(Call call) {
        List<String> files = uploadedFiles(call);
        if (files.isEmpty()) {
            return errorMessage("请选择图片");
        }
        JsonObject note;
        if (call.param("invitationSid") != null) {
            note = state.find(state.list("notes"), "invitationId", call.param("invitationSid"));
            if (note == null) {
                return errorMessage("请核对信息是否正确");
            }
        } else {
            note = new JsonObject();
            note.addProperty("invitationId", String.valueOf(nextNoteId()));
            note.addProperty("headPicMini", "");
            note.addProperty("opinion", "");
            state.list("notes").add(note);
        }
        JsonObject guide = state.find(state.list("guides"), "guideId", call.param("guideNo"));
        note.addProperty("guideNo", call.param("guideNo"));
        note.addProperty("nickName", guide != null ? guide.get("name").getAsString() : call.param("nickName"));
        for (String field : new String[]{"content", "shopName", "shopSid", "brandName", "brandSid", "productSku",
                "categoryName", "categorySid", "supplySid"}) {
            note.addProperty(field, call.param(field) != null ? call.param(field) : "");
        }
        note.addProperty("floor", call.intParam("floor", 0));
        for (String field : new String[]{"isSelectStores", "isSelectTianmao", "isSelectOnline"}) {
            note.addProperty(field, call.intParam(field, 0));
        }
        JsonArray picList = new JsonArray();
        for (String file : files) {
            picList.add(keepUpload(file));
        }
        note.add("picList", picList);
        note.addProperty("updateTime", now());
        note.addProperty("status", 0);
        return errorMessage(OK);
    }

    /**
     * PublishTalentEntity of the guide's counter (guideId, else the guide who is the member of
     * the latest login): data.obj with the supplier of the guide's brand, the shop and the brands
     * sold in it; not a guide is another errorMessage.
     */
    private Object guideShop(Call call) {
        JsonObject guide = state.find(state.list("guides"), "guideId", call.param("guideId"));
        JsonObject member = state.member(state.session);
        if (guide == null && member != null) {
            guide = state.find(state.list("guides"), "mobile", member.get("mobile").getAsString());
        }
        if (guide == null) {
            return errorMessage("您还不是导购");
        }
        String shopSid = guide.get("shopSid").getAsString();
        JsonObject obj = new JsonObject();
        JsonArray brands = new JsonArray();
        for (JsonElement b : state.list("brands")) {
            JsonObject brand = b.getAsJsonObject();
            for (JsonElement g : state.list("goods")) {
                JsonObject product = g.getAsJsonObject();
                if (product.get("shopSid").getAsString().equals(shopSid)
                        && product.get("brandSid").getAsString().equals(brand.get("brandSid").getAsString())) {
                    if (product.get("brandSid").getAsString().equals(guide.get("brandSid").getAsString())) {
                        obj.add("supplySid", product.get("supplySid"));
                    }
                    if (!brands.contains(brand)) {
                        brands.add(brand);
                    }
                }
            }
        }
        obj.addProperty("shopSid", shopSid);
        obj.add("shopName", state.find(state.list("malls"), "sid", shopSid).get("shopName"));
        obj.add("brandList", brands);
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        JsonObject reply = errorMessage(OK);
        reply.add("data", data);
        return reply;
    }

    /**
     * The file names of the multipart uploadFile fields of the call, in order.
     */
    private static List<String> uploadedFiles(Call call) {
        List<String> files = new ArrayList<>();
        if (String.valueOf(call.header("Content-Type")).startsWith("multipart/")) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("name=\"uploadFile\"; filename=\"([^\"]*)\"").matcher(call.body);
            while (m.find()) {
                files.add(m.group(1));
            }
        }
        return files;
    }

    /**
     * Keeps an uploaded picture under a new name, which it returns.
     */
    private String keepUpload(String file) {
        JsonObject upload = new JsonObject();
        upload.addProperty("name", state.newSid("uploads/U") + ".jpg");
        upload.addProperty("file", file);
        uploads().add(upload);
        return upload.get("name").getAsString();
    }

    private JsonArray uploads() {
        if (!state.seed.has("uploads")) {
            state.seed.add("uploads", new JsonArray());
        }
        return state.list("uploads");
    }

    /**
     * Note ids are numbers: one more than the largest.
     */
    private int nextNoteId() {
        int max = 0;
        for (JsonElement e : state.list("notes")) {
            max = Math.max(max, Call.toInt(e.getAsJsonObject().get("invitationId").getAsString().replaceAll("\\D", ""), 0));
        }
        return max + 1;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /**
     * The Retrofit side of PublishTalentEntity and UploadImageEntity: success, desc, body.entity.
     */
    private static JsonObject entityResult(boolean success, String desc, JsonObject entity) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("desc", desc);
        if (entity != null) {
            JsonObject body = new JsonObject();
            body.add("entity", entity);
            reply.add("body", body);
        }
        return reply;
    }

    /**
     * The OkHttp side of PublishTalentEntity: errorMessage 成功 on success, else the reason.
     */
    private static JsonObject errorMessage(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorMessage", message);
        return reply;
    }

    private boolean follows(String memberSid, String guideNo) {
        return find(state.list("talentFollows"), "guideNo", guideNo, memberSid) != null;
    }

    /**
     * The entry of the list with the field's value made by the member, or null.
     */
    private static JsonObject find(JsonArray list, String field, String value, String memberSid) {
        for (JsonElement e : list) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get(field).getAsString().equals(value) && entry.get("memberSid").getAsString().equals(memberSid)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * CommunityResponse (model): code "成功" on success, message the reason.
     */
    private static JsonObject codeReply(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    /**
     * CommentListEntity, CommentResultEntity, TalentListEntity's Retrofit side: success, desc (the
     * reason of a failure), body.
     */
    private static JsonObject commentReply(boolean success, String desc, JsonObject body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("desc", desc);
        reply.add("body", body);
        return reply;
    }

    /**
     * PraiseResultEntity: errorMessage "成功" on success, else the reason.
     */
    private static JsonObject praiseResult(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorMessage", message);
        reply.addProperty("desc", OK.equals(message) ? "" : message);
        return reply;
    }
}
