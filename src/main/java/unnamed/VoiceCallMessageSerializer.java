/*
 * Reads and writes voice-call messages as one flat JSON object whose "type" string names the
 * concrete message. Deserialization reads the whole element, maps "type" to one of five message
 * serializers, strips that key and decodes the rest. Serialization encodes with the matching
 * serializer and adds "type" back. Both methods work only with JSON decoders and encoders, and the
 * five type strings must stay identical in both.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SerializationException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class VoiceCallMessageSerializer implements KSerializer<Object> {
    public static final VoiceCallMessageSerializer INSTANCE = new VoiceCallMessageSerializer();

    /**
     * Declared with a name and no element descriptors, since both methods handle the JSON shape
     * themselves.
     */
    public static final BuiltDescriptor descriptor = SharedHelpers.buildDescriptor("VoiceCallMessage", new SerialDescriptor[0]);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Non-JSON formats are refused through Logger.failRequirement.
        if (!(decoder instanceof JsonDecoder)) {
            Logger.failRequirement("Failed requirement.");
            return null;
        } else {
            JsonDecoder jsonDecoder = (JsonDecoder)decoder;
            JsonElement jsonObject = jsonDecoder.decodeJsonElement();
            JsonElement eventType = (JsonElement) JsonNodes.asObject(jsonObject).get("type");
            // A missing "type" key and a "type" whose content is null both end in the Missing
            // event type exception below.
            if (eventType != null) {
                String typeString = JsonElementKt.getContentOrNull(JsonNodes.asPrimitive(eventType));
                if (typeString != null) {
                    KSerializer deserializer;
                    // the "type" field selects the concrete message serializer
                    switch (typeString) {
                        case "rtc_conn_answer": {
                            deserializer = RtcConnAnswer.Companion.serializer();
                            break;
                        }
                        case "rtc_conn_offer": {
                            deserializer = RtcConnOffer.Companion.serializer();
                            break;
                        }
                        case "user_joined": {
                            deserializer = UserJoined.INSTANCE.serializer();
                            break;
                        }
                        case "user_exit": {
                            deserializer = UserExit.INSTANCE.serializer();
                            break;
                        }
                        case "rtc_conn_candidate": {
                            deserializer = RtcConnCandidate.Companion.serializer();
                            break;
                        }
                        default:
                            // Any other type string fails at once rather than being skipped.
                            throw new SerializationException("Unknown event type: " + typeString);
                    }

                    Json json = jsonDecoder.getJson();
                    JsonObject eventDataObject = JsonNodes.asObject(jsonObject);
                    // "type" is dropped from a copy of the object so the concrete serializer sees
                    // only the message's own fields. For {"type":"user_exit","a":1} it decodes
                    // {"a":1}.
                    LinkedHashMap restData = new LinkedHashMap<>(eventDataObject);
                    restData.remove("type");
                    JsonObject eventData = new JsonObject(MapsKt.toMap(restData));
                    // The decoded value is cast to Request, the common type that the serialize
                    // side expects.
                    return (Request) new JsonObjectDecoder(json, eventData, deserializer.getDescriptor(), null, 16).decodeValue(deserializer);
                }
            }

            throw new SerializationException("Missing event type");
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is cast to Request before the encoder check, so a non-Request value fails with
        // ClassCastException first.
        Request message = (Request)value;
        if (!(encoder instanceof JsonEncoder)) {
            Logger.failRequirement("Failed requirement.");
            return;
        }
        ValuePair typedData;
        // Subtypes are matched by instanceof in a fixed order, and any other Request falls to
        // Logger.failNoWhenBranch.
        if (message instanceof UserJoined) {
            JsonElement data = ((JsonEncoder)encoder).getJson().encodeToJsonElement((KSerializer)UserJoined.INSTANCE.serializer(), message);
            typedData = new ValuePair("user_joined", data);
        } else if (message instanceof UserExit) {
            JsonElement data = ((JsonEncoder)encoder).getJson().encodeToJsonElement((KSerializer)UserExit.INSTANCE.serializer(), message);
            typedData = new ValuePair("user_exit", data);
        } else if (message instanceof RtcConnOffer) {
            JsonElement data = ((JsonEncoder)encoder).getJson().encodeToJsonElement((KSerializer)RtcConnOffer.Companion.serializer(), message);
            typedData = new ValuePair("rtc_conn_offer", data);
        } else if (message instanceof RtcConnAnswer) {
            JsonElement data = ((JsonEncoder)encoder).getJson().encodeToJsonElement((KSerializer)RtcConnAnswer.Companion.serializer(), message);
            typedData = new ValuePair("rtc_conn_answer", data);
        } else {
            if (!(message instanceof RtcConnCandidate)) {
                Logger.failNoWhenBranch();
                return;
            }

            JsonElement data = ((JsonEncoder)encoder).getJson().encodeToJsonElement((KSerializer)RtcConnCandidate.Companion.serializer(), message);
            typedData = new ValuePair("rtc_conn_candidate", data);
        }

        // typedData pairs the type string with the encoded element, so the common tail below can
        // assemble the final object.
        String eventType = (String)typedData.first;
        JsonElement eventData = (JsonElement)typedData.second;
        JsonEncoder jsonEncoder = (JsonEncoder)encoder;
        JsonObject eventDataObject = JsonNodes.asObject(eventData);
        JsonPrimitive type = JsonNodes.primitiveOf(eventType);
        Map mutableData;
        // An empty encoded object becomes an immutable map holding only type. Otherwise the fields
        // are copied in insertion order and type is added with put, landing after them when not
        // already present, so {"a":1} for UserJoined is written as {"a":1,"type":"user_joined"}.
        if (eventDataObject.isEmpty()) {
            mutableData = Collections.singletonMap("type", type);
        } else {
            AbstractMap withType = new LinkedHashMap<>(eventDataObject);
            withType.put("type", type);
            mutableData = withType;
        }

        jsonEncoder.encodeJsonElement(new JsonObject(mutableData));
    }
}
