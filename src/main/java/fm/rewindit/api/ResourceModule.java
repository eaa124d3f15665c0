/*
 * Builds the JSON and HTTP setup: a Jackson ObjectMapper with two date deserializers, a Retrofit
 * converter factory around that mapper, and the Retrofit instance that combines base URL, client,
 * RxJava2 call adapter and converter. ObjectMapperModule, RetrofitModule and HttpClientModule call
 * these methods in that dependency order: mapper, then converter factory, then Retrofit.
 */
package fm.rewindit.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;

import okhttp3.OkHttpClient;

import java.io.IOException;

public class ResourceModule {

    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Serializing a type with no properties yields an empty object instead of an exception,
        // and JSON fields with no matching property are ignored instead of failing the whole
        // response.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // String values become ZonedDateTime, and numeric millisecond values become LocalDateTime.
        objectMapper.registerModule(new StringDateModule());
        objectMapper.registerModule(new EpochMillisModule());

        return objectMapper;
    }

    public retrofit2.Converter.Factory provideConverterFactory(ObjectMapper mapper) {
        return retrofit2.converter.jackson.JacksonConverterFactory.create(mapper);
    }

    public retrofit2.Retrofit createRetrofit(String baseUrl, OkHttpClient httpClient,
                              retrofit2.Converter.Factory converterFactory) {

        // The RxJava2 adapter lets service methods return Rx types, whose HTTP errors arrive as
        // the HttpException that ApiServiceFactory.errorConsumer unpacks.
        return new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    private static class StringDateModule extends SimpleModule {
        StringDateModule() {
            addDeserializer(org.threeten.bp.ZonedDateTime.class, new StringDateDeserializer());
        }
    }

    private static class StringDateDeserializer extends JsonDeserializer {

        @Override
        public Object deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
            return parseDateTime(parser, deserializationContext);
        }

        public org.threeten.bp.ZonedDateTime parseDateTime(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
            // Reads the token as a string and parses it as an ISO zoned date-time with an offset
            // and an optional region; any other format makes parse throw DateTimeParseException,
            // failing the read.
            String json = jsonParser.readValueAs(String.class);

            return org.threeten.bp.ZonedDateTime.parse(json);
        }
    }

    private static class EpochMillisModule extends SimpleModule {
        EpochMillisModule() {
            addDeserializer(org.threeten.bp.LocalDateTime.class, new EpochMillisDeserializer());
        }
    }

    private static class EpochMillisDeserializer extends JsonDeserializer {

        @Override
        public Object deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
            return readInstant(parser, deserializationContext);
        }

        public org.threeten.bp.LocalDateTime readInstant(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
            // The token is read as milliseconds since the epoch.
            long millis = jsonParser.readValueAs(Long.class);

            // Converts to wall-clock time in the device's default zone: 90000 becomes one and a
            // half minutes past the epoch shifted by that zone's offset, so the same value gives
            // different LocalDateTimes on devices in different zones.
            return org.threeten.bp.Instant.ofEpochMilli(millis).atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDateTime();
        }
    }
}
