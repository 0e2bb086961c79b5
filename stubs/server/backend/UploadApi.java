// 后台替身（stubs/，不是真正的服务器）：图片和视频上传，保存字节并返回之后的请求和图片地址要用的编号与路径。
// Stand-in for the app's backend (stubs/, not the real server): the two multipart uploads.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * product/manage/productList!uploadProductImage.action (file part "image") and
 * productList!uploadVideoImg.action (file part "contractFile"). The bytes are kept under a new
 * path, served at every image head and at /file/ and show.do; the reply carries what
 * UploadImageBean and UpLoadPictureBean read, and the file id is what later posts name
 * (carouselFileIds, fileIds, headPic ...).
 */
final class UploadApi {

    private final Store store;

    UploadApi(Store store) {
        this.store = store;
    }

    JsonObject image(Request request) {
        Request.Part part = request.file();
        if (part == null || part.bytes.length == 0) {
            return refused("没有收到图片文件");
        }
        String fileId = store.newId("img");
        String stem = "upload/" + LocalDate.now().toString().substring(0, 7).replace("-", "") + "/" + fileId;
        String extension = extension(part);
        String path = stem + extension;
        String thumb = stem + "_min" + extension;
        store.files.put(path, new Store.StoredFile(part.bytes, Media.contentType(path)));
        store.files.put(thumb, new Store.StoredFile(part.bytes, Media.contentType(path)));
        int[] size = Media.size(part.bytes);
        JsonObject record = record(fileId, path, thumb, size[0], size[1], 0, "", "");
        JsonObject reply = Json.ok("上传成功");
        fill(reply, record, part);
        return reply;
    }

    JsonObject video(Request request) {
        Request.Part part = request.file();
        if (part == null || part.bytes.length == 0) {
            return refused("没有收到视频文件");
        }
        String fileId = store.newId("video");
        String stem = "upload/video/" + fileId;
        String extension = extension(part);
        String path = stem + (extension.equals(".bin") ? ".mp4" : extension);
        store.files.put(path, new Store.StoredFile(part.bytes, Media.contentType(path)));
        // No frame can be taken from the video here, so its cover is a plain placeholder picture.
        store.placeholder(stem + "_cover_min.png");
        String name = part.fileName.contains(".") ? part.fileName.substring(0, part.fileName.lastIndexOf('.')) : part.fileName;
        JsonObject record = record(fileId, stem + "_cover.png", stem + "_cover_min.png", 640, 480, 1, path, name);
        JsonObject reply = Json.ok("上传成功");
        fill(reply, record, part);
        reply.addProperty("fileUploadPath", path);
        reply.addProperty("filePath", path);
        return reply;
    }

    /** The upload as a FileListDTO, kept by file id for the posts that name it. */
    private JsonObject record(String fileId, String path, String thumb, int width, int height, int nexusType,
                              String videoPath, String videoName) {
        JsonObject record = new JsonObject();
        record.addProperty("fileId", fileId);
        record.addProperty("picUploadPath", path);
        record.addProperty("thumbImageId", fileId + "-thumb");
        record.addProperty("thumbUploadPath", thumb);
        record.addProperty("picWidth", width);
        record.addProperty("picHeight", height);
        record.addProperty("nexusType", nexusType);
        record.addProperty("videoPath", videoPath);
        record.addProperty("videoName", videoName);
        store.uploads.put(fileId, record);
        return record;
    }

    private static void fill(JsonObject reply, JsonObject record, Request.Part part) {
        reply.addProperty("imageId", Json.text(record, "fileId"));
        reply.addProperty("thumbImageId", Json.text(record, "thumbImageId"));
        reply.addProperty("thumbUploadPath", Json.text(record, "thumbUploadPath"));
        reply.addProperty("fileUploadPath", Json.text(record, "picUploadPath"));
        reply.addProperty("contractFileId", Json.text(record, "fileId"));
        reply.addProperty("fileFileName", part.fileName);
        reply.addProperty("filePath", Json.text(record, "picUploadPath"));
        reply.addProperty("picWidth", Json.number(record, "picWidth", 0));
        reply.addProperty("picHeight", Json.number(record, "picHeight", 0));
        reply.addProperty("error_message", "");
    }

    private static JsonObject refused(String message) {
        JsonObject reply = Json.reply(Refusal.FAILED, message);
        reply.addProperty("error_message", message);
        return reply;
    }

    /** The file's extension from its name, else from its first bytes; ".bin" when unknown. */
    private static String extension(Request.Part part) {
        String name = part.fileName.toLowerCase();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && name.length() - dot <= 5 && name.substring(dot + 1).matches("[a-z0-9]+")) {
            return name.substring(dot);
        }
        byte[] data = part.bytes;
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P') {
            return ".png";
        }
        if (data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return ".jpg";
        }
        return ".bin";
    }
}
