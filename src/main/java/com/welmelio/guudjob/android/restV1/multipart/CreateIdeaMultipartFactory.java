/*
 * Builds the form-data bodies for RestServices' idea calls. Both methods share the title, content,
 * optional image and optional videoUrl parts, and create adds roomId. The image part refers to the
 * file at the given path, and OkHttp reads it only when the body is written, so the file must
 * still exist when the request is sent.
 */
package com.welmelio.guudjob.android.restV1.multipart;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The multipart bodies of idea creates and updates. imageUrl is the path of a picture on the
 * device, sent as the file part "image"; null parts are left out.
 */
public final class CreateIdeaMultipartFactory {

    private CreateIdeaMultipartFactory() {
    }

    public static MultipartBody create(String title, String content, String roomId, String imageUrl, String videoUrl) {
        return parts(title, content, imageUrl, videoUrl).addFormDataPart("roomId", roomId).build();
    }

    public static MultipartBody update(String title, String content, String imageUrl, String videoUrl) {
        return parts(title, content, imageUrl, videoUrl).build();
    }

    private static MultipartBody.Builder parts(String title, String content, String imageUrl, String videoUrl) {
        // title and content are always added first, so every body starts with them; FORM sets the
        // multipart/form-data type.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("content", content);
        if (imageUrl != null) {
            File image = new File(imageUrl);
            builder.addFormDataPart("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        }
        if (videoUrl != null) {
            builder.addFormDataPart("videoUrl", videoUrl);
        }
        return builder;
    }
}
