package fm.rewindit.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;

import d.x;

import java.io.IOException;

/**
 * Builds the JSON mapper, its converter and the service instance that combines the URL, client and
 * converter.
 */
public class ResourceModule {

    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Empty beans serialize instead of throwing. Unknown JSON fields are ignored, so extra
        // backend fields do not break parsing.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // Adds custom readers for the two date-time types used in responses.
        objectMapper.registerModule(new StringDateModule());
        objectMapper.registerModule(new EpochMillisModule());

        return objectMapper;
    }

    public f.d_2.a_2 provideConverterFactory(ObjectMapper mapper) {
        return f.a.a.a_2.a(mapper);
    }

    /**
     * Every call creates a new instance from the three parts passed in.
     */
    public f.l createRetrofit(String baseUrl, x httpClient,
                              f.d_2.a_2 converterFactory) {

        return new f.l.a_2()
                .a(baseUrl)
                .a(httpClient)
                .a(com.b.a.a.a.g_2.a())
                .a(converterFactory)
                .a();
    }

    /**
     * Routes JSON values of this type through StringDateDeserializer.
     */
    private static class StringDateModule extends SimpleModule {
        StringDateModule() {
            addDeserializer(org.b.a.t.class, new StringDateDeserializer());
        }
    }

    private static class StringDateDeserializer extends JsonDeserializer {

        @Override
        public Object deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
            return parseDateTime(parser, deserializationContext);
        }

        /**
         * The whole JSON value is read as one String and handed to a static parse on the target
         * type.
         */
        public org.b.a.t parseDateTime(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
            String json = jsonParser.readValueAs(String.class);

            return org.b.a.t.a(json);
        }
    }

    /**
     * Routes JSON values of this type through EpochMillisDeserializer.
     */
    private static class EpochMillisModule extends SimpleModule {
        EpochMillisModule() {
            addDeserializer(org.b.a.g_2.class, new EpochMillisDeserializer());
        }
    }

    /**
     * Reads a count of milliseconds since the epoch. For example, 1500 is 1.5 seconds after the
     * epoch.
     */
    private static class EpochMillisDeserializer extends JsonDeserializer {

        @Override
        public Object deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
            return readInstant(parser, deserializationContext);
        }

        public org.b.a.g_2 readInstant(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
            // readValueAs returns a boxed Long, so a JSON null throws NullPointerException while
            // being unboxed here.
            long millis = jsonParser.readValueAs(Long.class);

            return org.b.a.e_2.b(millis).a(org.b.a.q.a()).e();
        }
    }
}
