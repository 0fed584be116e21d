/*
 * Converts FileUploadEntity to and from a JSON object with four optional string keys and an
 * optional boolean success key. fromJson collects the keys in any order along with presence flags.
 * It then builds a default FileUploadEntity and returns a copy in which only the keys that
 * appeared replace the default's values. toJson writes all five names in fixed order and rejects a
 * null entity.
 */
package com.torsavio.module.basecommon.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class FileUploadEntityJsonAdapter extends JsonAdapter<FileUploadEntity> {
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;

    public FileUploadEntityJsonAdapter(Moshi moshi) {
        // The order of these names fixes the indices tested in fromJson: 0 is key and 4 is
        // success.
        this.options = JsonReader.Options.of("key", "validUrl", "description", "fileName", "success");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "key");
        // success is read as a boxed Boolean through a nullable adapter, so true, false and JSON
        // null are all accepted.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "success");
    }

    @Override
    public FileUploadEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        boolean keySet = false;
        boolean validUrlSet = false;
        boolean descriptionSet = false;
        boolean fileNameSet = false;
        boolean successSet = false;
        String key = null;
        String validUrl = null;
        String description = null;
        String fileName = null;
        Boolean success = null;
        // Duplicate keys overwrite earlier values, and unrecognized names are skipped together
        // with their values.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    key = this.nullableStringAdapter.fromJson(reader);
                    // Presence flags are needed because a present key may carry null, and that
                    // null must still replace the default.
                    keySet = true;
                } else if (index == 1) {
                    validUrl = this.nullableStringAdapter.fromJson(reader);
                    validUrlSet = true;
                } else if (index == 2) {
                    description = this.nullableStringAdapter.fromJson(reader);
                    descriptionSet = true;
                } else if (index == 3) {
                    fileName = this.nullableStringAdapter.fromJson(reader);
                    fileNameSet = true;
                } else if (index == 4) {
                    success = this.nullableBooleanAdapter.fromJson(reader);
                    successSet = true;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The default instance provides the values for absent keys. copy then takes the parsed
        // value for each present key and the default's value otherwise. For {"success":true}, only
        // success changes.
        FileUploadEntity fileUploadEntity = new FileUploadEntity(null, null, null, null, null, 31, null);
        return fileUploadEntity.copy(keySet ? key : fileUploadEntity.getKey(), validUrlSet ? validUrl : fileUploadEntity.getValidUrl(), descriptionSet ? description : fileUploadEntity.getDescription(), fileNameSet ? fileName : fileUploadEntity.getFileName(), successSet ? success : fileUploadEntity.getSuccess());
    }

    @Override
    public void toJson(JsonWriter writer, FileUploadEntity fileUploadEntity) throws IOException {
        // The fields are written in the same order as the options list.
        if (fileUploadEntity != null) {
            writer.beginObject();
            writer.name("key");
            this.nullableStringAdapter.toJson(writer, fileUploadEntity.getKey());
            writer.name("validUrl");
            this.nullableStringAdapter.toJson(writer, fileUploadEntity.getValidUrl());
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, fileUploadEntity.getDescription());
            writer.name("fileName");
            this.nullableStringAdapter.toJson(writer, fileUploadEntity.getFileName());
            writer.name("success");
            this.nullableBooleanAdapter.toJson(writer, fileUploadEntity.getSuccess());
            writer.endObject();
            return;
        }
        // A null entity throws here, so callers that may pass one need nullSafe().
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FileUploadEntity)";
    }
}
