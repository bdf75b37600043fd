package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes each Request as one flat JSON object whose "type" field names its kind, beside the
 * message's own fields.
 */
public final class VoiceCallMessageSerializer implements ValueSerializer {
    public static final VoiceCallMessageSerializer INSTANCE = new VoiceCallMessageSerializer();

    /**
     * The descriptor has no elements because the JSON tree is built and read by hand.
     */
    public static final BuiltDescriptor descriptor = SharedHelpers.buildDescriptor("VoiceCallMessage", new TypeDescriptor[0]);

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // Only JSON decoders are accepted, since the whole element is read as a tree.
        if (!(decoder instanceof JsonInputDecoder)) {
            Logger.failRequirement("Failed requirement.");
            return null;
        } else {
            JsonInputDecoder jsonDecoder = (JsonInputDecoder)decoder;
            JsonNode jsonObject = jsonDecoder.decodeElement();
            JsonNode eventType = (JsonNode) JsonNodes.asObject(jsonObject).get("type");
            // A missing "type" key, or one whose content is null, ends in the "Missing event type"
            // failure.
            if (eventType != null) {
                String typeString = JsonNodes.asPrimitive(eventType).getContentOrNull();
                if (typeString != null) {
                    ValueSerializer deserializer;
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
                            // Unknown type strings are rejected rather than skipped.
                            throw new SerializationFailure("Unknown event type: " + typeString);
                    }

                    JsonFormat json = jsonDecoder.getJson();
                    JsonObjectNode eventDataObject = JsonNodes.asObject(jsonObject);
                    // The copy drops "type" without touching the decoded element, so the chosen
                    // serializer sees only its own fields.
                    LinkedHashMap restData = new LinkedHashMap<>(eventDataObject);
                    restData.remove("type");
                    JsonObjectNode eventData = new JsonObjectNode(MapHelpers.toReadOnlyMap(restData));
                    return (Request) new JsonObjectDecoder(json, eventData, deserializer.getDescriptor(), null, 16).decodeValue(deserializer);
                }
            }

            throw new SerializationFailure("Missing event type");
        }
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Request message = (Request)value;
        // Only JSON encoders are accepted, since output is written as a tree.
        if (!(encoder instanceof JsonOutputEncoder)) {
            Logger.failRequirement("Failed requirement.");
            return;
        }
        ValuePair typedData;
        // Type strings here must match the cases in deserialize for a round trip.
        if (message instanceof UserJoined) {
            JsonNode data = ((JsonOutputEncoder)encoder).getJson().encodeToNode((ValueSerializer)UserJoined.INSTANCE.serializer(), message);
            typedData = new ValuePair("user_joined", data);
        } else if (message instanceof UserExit) {
            JsonNode data = ((JsonOutputEncoder)encoder).getJson().encodeToNode((ValueSerializer)UserExit.INSTANCE.serializer(), message);
            typedData = new ValuePair("user_exit", data);
        } else if (message instanceof RtcConnOffer) {
            JsonNode data = ((JsonOutputEncoder)encoder).getJson().encodeToNode((ValueSerializer)RtcConnOffer.Companion.serializer(), message);
            typedData = new ValuePair("rtc_conn_offer", data);
        } else if (message instanceof RtcConnAnswer) {
            JsonNode data = ((JsonOutputEncoder)encoder).getJson().encodeToNode((ValueSerializer)RtcConnAnswer.Companion.serializer(), message);
            typedData = new ValuePair("rtc_conn_answer", data);
        } else {
            // Any other Request subtype fails here instead of being written.
            if (!(message instanceof RtcConnCandidate)) {
                Logger.failNoWhenBranch();
                return;
            }

            JsonNode data = ((JsonOutputEncoder)encoder).getJson().encodeToNode((ValueSerializer)RtcConnCandidate.Companion.serializer(), message);
            typedData = new ValuePair("rtc_conn_candidate", data);
        }

        String eventType = (String)typedData.first;
        JsonNode eventData = (JsonNode)typedData.second;
        JsonOutputEncoder jsonEncoder = (JsonOutputEncoder)encoder;
        JsonObjectNode eventDataObject = JsonNodes.asObject(eventData);
        JsonPrimitiveNode type = JsonNodes.primitiveOf(eventType);
        Map mutableData;
        // A message with no fields becomes an object holding only "type".
        if (eventDataObject.content.isEmpty()) {
            mutableData = Collections.singletonMap("type", type);
        } else {
            // "type" goes last in insertion order. If the data already had a "type" key, it is
            // overwritten in its original position.
            AbstractMap withType = new LinkedHashMap<>(eventDataObject);
            withType.put("type", type);
            mutableData = withType;
        }

        jsonEncoder.encodeElement(new JsonObjectNode(mutableData));
    }
}
