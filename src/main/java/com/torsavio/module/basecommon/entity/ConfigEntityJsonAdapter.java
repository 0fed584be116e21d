/*
 * Converts ConfigEntity to and from a JSON object with five optional string keys. fromJson reads
 * the keys in any order into locals and records which ones appeared. It then builds the entity
 * with the no-arg constructor and applies every setter, using the entity's own value for keys that
 * were missing. toJson writes the same five names in fixed order and rejects a null entity.
 */
package com.torsavio.module.basecommon.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class ConfigEntityJsonAdapter extends JsonAdapter<ConfigEntity> {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * selectName returns a key's position in this list, so the index branches in fromJson depend
     * on this exact order.
     */
    public final JsonReader.Options options;

    public ConfigEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("customerServicePhone", "policePhone", "privacyPactUrl", "safetyPhone", "userPactUrl");
        // One nullable String adapter serves all five fields, because each field accepts JSON
        // null.
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "customerServicePhone");
    }

    @Override
    public ConfigEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        boolean customerServicePhoneSet = false;
        boolean policePhoneSet = false;
        boolean privacyPactUrlSet = false;
        boolean safetyPhoneSet = false;
        boolean userPactUrlSet = false;
        String customerServicePhone = null;
        String policePhone = null;
        String privacyPactUrl = null;
        String safetyPhone = null;
        String userPactUrl = null;
        // Keys are processed as they arrive. If a key appears twice, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A result of -1 means the name is not one of the five, so both the name and its whole
            // value are skipped and unknown keys are ignored.
            if (index != -1) {
                if (index == 0) {
                    customerServicePhone = this.nullableStringAdapter.fromJson(reader);
                    // The flag records that the key was present, which separates an explicit JSON
                    // null from a missing key.
                    customerServicePhoneSet = true;
                } else if (index == 1) {
                    policePhone = this.nullableStringAdapter.fromJson(reader);
                    policePhoneSet = true;
                } else if (index == 2) {
                    privacyPactUrl = this.nullableStringAdapter.fromJson(reader);
                    privacyPactUrlSet = true;
                } else if (index == 3) {
                    safetyPhone = this.nullableStringAdapter.fromJson(reader);
                    safetyPhoneSet = true;
                } else if (index == 4) {
                    userPactUrl = this.nullableStringAdapter.fromJson(reader);
                    userPactUrlSet = true;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys fall back to the fresh entity's values. For {"policePhone":"110"},
        // policePhone becomes "110" and the other four fields stay null.
        ConfigEntity configEntity = new ConfigEntity();
        if (!customerServicePhoneSet) {
            customerServicePhone = configEntity.getCustomerServicePhone();
        }
        configEntity.setCustomerServicePhone(customerServicePhone);
        if (!policePhoneSet) {
            policePhone = configEntity.getPolicePhone();
        }
        configEntity.setPolicePhone(policePhone);
        if (!privacyPactUrlSet) {
            privacyPactUrl = configEntity.getPrivacyPactUrl();
        }
        configEntity.setPrivacyPactUrl(privacyPactUrl);
        if (!safetyPhoneSet) {
            safetyPhone = configEntity.getSafetyPhone();
        }
        configEntity.setSafetyPhone(safetyPhone);
        if (!userPactUrlSet) {
            userPactUrl = configEntity.getUserPactUrl();
        }
        configEntity.setUserPactUrl(userPactUrl);
        return configEntity;
    }

    @Override
    public void toJson(JsonWriter writer, ConfigEntity configEntity) throws IOException {
        // Every field goes through the nullable adapter, so null fields are handed to the writer
        // as nulls and the writer's own null setting decides how they appear.
        if (configEntity != null) {
            writer.beginObject();
            writer.name("customerServicePhone");
            this.nullableStringAdapter.toJson(writer, configEntity.getCustomerServicePhone());
            writer.name("policePhone");
            this.nullableStringAdapter.toJson(writer, configEntity.getPolicePhone());
            writer.name("privacyPactUrl");
            this.nullableStringAdapter.toJson(writer, configEntity.getPrivacyPactUrl());
            writer.name("safetyPhone");
            this.nullableStringAdapter.toJson(writer, configEntity.getSafetyPhone());
            writer.name("userPactUrl");
            this.nullableStringAdapter.toJson(writer, configEntity.getUserPactUrl());
            writer.endObject();
            return;
        }
        // Callers that may pass a null entity must use the nullSafe() wrapper of this adapter.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ConfigEntity)";
    }
}
