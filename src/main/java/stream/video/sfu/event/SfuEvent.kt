/*
 * Holds one server event as an immutable protobuf message whose payload is a oneof of twenty typed
 * sub-messages, each tied to a fixed field tag, while any tags it does not recognise are kept as
 * raw bytes in unknownFields. The companion ADAPTER is the only route to and from the wire:
 * encodedSize and both encode overrides delegate field by field to the nested messages' adapters,
 * decode collects fields into locals and then calls the constructor, and redact rebuilds through
 * copy. The constructor's init block enforces the oneof rule, so every way of making an instance
 * is checked by it: direct construction, copy, decode and redact. equals, hashCode, toString and
 * copy all read the same twenty payload fields, and all but toString also read unknownFields.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * An event with at most one payload set. An instance with no payload at all is also valid and
 * encodes to nothing but its unknown bytes. The tags used are 1 to 6, 10 to 14 and 16 to 24. Tags
 * 7, 8, 9 and 15 have no field here, so decode treats them as unknown and keeps their bytes
 * instead of dropping them. Every property is a val, so a changed event is made with copy rather
 * than by mutation.
 */
public class SfuEvent(
    @field:WireField(
            tag = 1,
            adapter = "stream.video.sfu.event.SubscriberOffer#ADAPTER",
            jsonName = "subscriberOffer",
            oneofName = "event_payload",
        )
    public val subscriber_offer: SubscriberOffer? = null,
    @field:WireField(
            tag = 2,
            adapter = "stream.video.sfu.event.PublisherAnswer#ADAPTER",
            jsonName = "publisherAnswer",
            oneofName = "event_payload",
        )
    public val publisher_answer: PublisherAnswer? = null,
    @field:WireField(
            tag = 3,
            adapter = "stream.video.sfu.event.ConnectionQualityChanged#ADAPTER",
            jsonName = "connectionQualityChanged",
            oneofName = "event_payload",
        )
    public val connection_quality_changed: ConnectionQualityChanged? = null,
    @field:WireField(
            tag = 4,
            adapter = "stream.video.sfu.event.AudioLevelChanged#ADAPTER",
            jsonName = "audioLevelChanged",
            oneofName = "event_payload",
        )
    public val audio_level_changed: AudioLevelChanged? = null,
    @field:WireField(
            tag = 5,
            adapter = "stream.video.sfu.event.ICETrickle#ADAPTER",
            jsonName = "iceTrickle",
            oneofName = "event_payload",
        )
    public val ice_trickle: ICETrickle? = null,
    @field:WireField(
            tag = 6,
            adapter = "stream.video.sfu.event.ChangePublishQuality#ADAPTER",
            jsonName = "changePublishQuality",
            oneofName = "event_payload",
        )
    public val change_publish_quality: ChangePublishQuality? = null,
    @field:WireField(
            tag = 10,
            adapter = "stream.video.sfu.event.ParticipantJoined#ADAPTER",
            jsonName = "participantJoined",
            oneofName = "event_payload",
        )
    public val participant_joined: ParticipantJoined? = null,
    @field:WireField(
            tag = 11,
            adapter = "stream.video.sfu.event.ParticipantLeft#ADAPTER",
            jsonName = "participantLeft",
            oneofName = "event_payload",
        )
    public val participant_left: ParticipantLeft? = null,
    @field:WireField(
            tag = 12,
            adapter = "stream.video.sfu.event.DominantSpeakerChanged#ADAPTER",
            jsonName = "dominantSpeakerChanged",
            oneofName = "event_payload",
        )
    public val dominant_speaker_changed: DominantSpeakerChanged? = null,
    @field:WireField(
            tag = 13,
            adapter = "stream.video.sfu.event.JoinResponse#ADAPTER",
            jsonName = "joinResponse",
            oneofName = "event_payload",
        )
    public val join_response: JoinResponse? = null,
    @field:WireField(
            tag = 14,
            adapter = "stream.video.sfu.event.HealthCheckResponse#ADAPTER",
            jsonName = "healthCheckResponse",
            oneofName = "event_payload",
        )
    public val health_check_response: HealthCheckResponse? = null,
    @field:WireField(
            tag = 16,
            adapter = "stream.video.sfu.event.TrackPublished#ADAPTER",
            jsonName = "trackPublished",
            oneofName = "event_payload",
        )
    public val track_published: TrackPublished? = null,
    @field:WireField(
            tag = 17,
            adapter = "stream.video.sfu.event.TrackUnpublished#ADAPTER",
            jsonName = "trackUnpublished",
            oneofName = "event_payload",
        )
    public val track_unpublished: TrackUnpublished? = null,
    @field:WireField(
            tag = 18,
            adapter = "stream.video.sfu.event.Error#ADAPTER",
            oneofName = "event_payload",
        )
    public val error: Error? = null,
    @field:WireField(
            tag = 19,
            adapter = "stream.video.sfu.event.CallGrantsUpdated#ADAPTER",
            jsonName = "callGrantsUpdated",
            oneofName = "event_payload",
        )
    public val call_grants_updated: CallGrantsUpdated? = null,
    @field:WireField(
            tag = 20,
            adapter = "stream.video.sfu.event.GoAway#ADAPTER",
            jsonName = "goAway",
            oneofName = "event_payload",
        )
    public val go_away: GoAway? = null,
    @field:WireField(
            tag = 21,
            adapter = "stream.video.sfu.event.ICERestart#ADAPTER",
            jsonName = "iceRestart",
            oneofName = "event_payload",
        )
    public val ice_restart: ICERestart? = null,
    @field:WireField(
            tag = 22,
            adapter = "stream.video.sfu.event.PinsChanged#ADAPTER",
            jsonName = "pinsUpdated",
            oneofName = "event_payload",
        )
    public val pins_updated: PinsChanged? = null,
    @field:WireField(
            tag = 23,
            adapter = "stream.video.sfu.event.CallEnded#ADAPTER",
            jsonName = "callEnded",
            oneofName = "event_payload",
        )
    public val call_ended: CallEnded? = null,
    @field:WireField(
            tag = 24,
            adapter = "stream.video.sfu.event.ParticipantUpdated#ADAPTER",
            jsonName = "participantUpdated",
            oneofName = "event_payload",
        )
    public val participant_updated: ParticipantUpdated? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SfuEvent, Nothing>(ADAPTER, unknownFields) {
    // Counting the non-null payloads means zero payloads is accepted, and two or more make require
    // throw IllegalArgumentException with the message below. decode, copy and redact all end in
    // this constructor, so a byte stream carrying two different payload tags fails while decoding
    // instead of keeping one of them.
    init {
        // The event payload is a oneof: at most one field may be set
        require(countNonNull(subscriber_offer, publisher_answer, connection_quality_changed,
            audio_level_changed, ice_trickle, change_publish_quality, participant_joined,
            participant_left, dominant_speaker_changed, join_response, health_check_response,
            track_published, track_unpublished, error, call_grants_updated, go_away, ice_restart,
            pins_updated, call_ended, participant_updated) <= 1) {
            "At most one of subscriber_offer, publisher_answer, connection_quality_changed, audio_level_changed, ice_trickle, change_publish_quality, participant_joined, participant_left, dominant_speaker_changed, join_response, health_check_response, track_published, track_unpublished, error, call_grants_updated, go_away, ice_restart, pins_updated, call_ended, participant_updated may be non-null"
        }
    }

    // The HIDDEN level removes newBuilder from Kotlin call sites entirely while the base-class
    // signature is still overridden.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError. The Nothing return type reflects that no builder is ever
    // produced, so copy is how a modified event is derived.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        // The reference-equality shortcut skips all twenty field comparisons when an event is
        // compared with itself.
        if (other === this) return true
        // The type check rejects null and other message types before any field is read.
        if (other !is SfuEvent) return false
        // unknownFields is compared first, so two events with the same payload are unequal when
        // their retained unknown bytes differ. For example, an event decoded from bytes that also
        // carried tag 7 does not equal one built directly with the same payload.
        if (unknownFields != other.unknownFields) return false
        // Each payload comparison relies on the nested message's own equals. At most one payload
        // is set on each side, so the chain in effect checks that both events carry the same
        // payload kind with equal content, or that both carry none.
        if (subscriber_offer != other.subscriber_offer) return false
        if (publisher_answer != other.publisher_answer) return false
        if (connection_quality_changed != other.connection_quality_changed) return false
        if (audio_level_changed != other.audio_level_changed) return false
        if (ice_trickle != other.ice_trickle) return false
        if (change_publish_quality != other.change_publish_quality) return false
        if (participant_joined != other.participant_joined) return false
        if (participant_left != other.participant_left) return false
        if (dominant_speaker_changed != other.dominant_speaker_changed) return false
        if (join_response != other.join_response) return false
        if (health_check_response != other.health_check_response) return false
        if (track_published != other.track_published) return false
        if (track_unpublished != other.track_unpublished) return false
        if (error != other.error) return false
        if (call_grants_updated != other.call_grants_updated) return false
        if (go_away != other.go_away) return false
        if (ice_restart != other.ice_restart) return false
        if (pins_updated != other.pins_updated) return false
        if (call_ended != other.call_ended) return false
        if (participant_updated != other.participant_updated) return false
        return true
    }

    // The hash is computed lazily and kept in the hashCode field inherited from Message.
    override fun hashCode(): Int {
        // A stored value of 0 means the hash has not been computed yet.
        var result = hashCode
        // A hash that really works out to 0 cannot be told apart from "not cached", so such an
        // event recomputes on every call. The result is still stable because no field can change.
        if (result == 0) {
            // unknownFields seeds the hash, which keeps it consistent with equals: events that
            // differ only in unknown bytes usually hash differently.
            result = unknownFields.hashCode()
            // Kotlin's hashCode on a null reference gives 0, so each unset payload only multiplies
            // by 37. With every payload null, the result is unknownFields.hashCode() times 37 to
            // the 20th power, wrapping in Int arithmetic. With only go_away set, its hash is added
            // at the 16th step and then multiplied by 37 four more times.
            result = result * 37 + subscriber_offer.hashCode()
            result = result * 37 + publisher_answer.hashCode()
            result = result * 37 + connection_quality_changed.hashCode()
            result = result * 37 + audio_level_changed.hashCode()
            result = result * 37 + ice_trickle.hashCode()
            result = result * 37 + change_publish_quality.hashCode()
            result = result * 37 + participant_joined.hashCode()
            result = result * 37 + participant_left.hashCode()
            result = result * 37 + dominant_speaker_changed.hashCode()
            result = result * 37 + join_response.hashCode()
            result = result * 37 + health_check_response.hashCode()
            result = result * 37 + track_published.hashCode()
            result = result * 37 + track_unpublished.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + call_grants_updated.hashCode()
            result = result * 37 + go_away.hashCode()
            result = result * 37 + ice_restart.hashCode()
            result = result * 37 + pins_updated.hashCode()
            result = result * 37 + call_ended.hashCode()
            result = result * 37 + participant_updated.hashCode()
            // Storing the sum lets later calls skip the twenty multiply-and-add steps.
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, and unknownFields is never printed. An event with no
        // payload therefore prints as "SfuEvent{}", and one with go_away set prints as
        // "SfuEvent{go_away=…}", using the nested message's own toString.
        val result = mutableListOf<String>()
        if (subscriber_offer != null) result += """subscriber_offer=$subscriber_offer"""
        if (publisher_answer != null) result += """publisher_answer=$publisher_answer"""
        if (connection_quality_changed != null) result +=
                """connection_quality_changed=$connection_quality_changed"""
        if (audio_level_changed != null) result += """audio_level_changed=$audio_level_changed"""
        if (ice_trickle != null) result += """ice_trickle=$ice_trickle"""
        if (change_publish_quality != null) result +=
                """change_publish_quality=$change_publish_quality"""
        if (participant_joined != null) result += """participant_joined=$participant_joined"""
        if (participant_left != null) result += """participant_left=$participant_left"""
        if (dominant_speaker_changed != null) result +=
                """dominant_speaker_changed=$dominant_speaker_changed"""
        if (join_response != null) result += """join_response=$join_response"""
        if (health_check_response != null) result += """health_check_response=$health_check_response"""
        if (track_published != null) result += """track_published=$track_published"""
        if (track_unpublished != null) result += """track_unpublished=$track_unpublished"""
        if (error != null) result += """error=$error"""
        if (call_grants_updated != null) result += """call_grants_updated=$call_grants_updated"""
        if (go_away != null) result += """go_away=$go_away"""
        if (ice_restart != null) result += """ice_restart=$ice_restart"""
        if (pins_updated != null) result += """pins_updated=$pins_updated"""
        if (call_ended != null) result += """call_ended=$call_ended"""
        if (participant_updated != null) result += """participant_updated=$participant_updated"""
        // With at most one payload set, the joined list has zero or one entry, so the separator
        // appears only if the oneof rule was somehow bypassed.
        return result.joinToString(prefix = "SfuEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming one replaces only that field, and
    // the result is built through the constructor, which checks the oneof rule again. To switch an
    // event from call_ended to go_away, pass copy(call_ended = null, go_away = x). Passing only
    // go_away leaves two payloads set and throws IllegalArgumentException.
    public fun copy(
        subscriber_offer: SubscriberOffer? = this.subscriber_offer,
        publisher_answer: PublisherAnswer? = this.publisher_answer,
        connection_quality_changed: ConnectionQualityChanged? = this.connection_quality_changed,
        audio_level_changed: AudioLevelChanged? = this.audio_level_changed,
        ice_trickle: ICETrickle? = this.ice_trickle,
        change_publish_quality: ChangePublishQuality? = this.change_publish_quality,
        participant_joined: ParticipantJoined? = this.participant_joined,
        participant_left: ParticipantLeft? = this.participant_left,
        dominant_speaker_changed: DominantSpeakerChanged? = this.dominant_speaker_changed,
        join_response: JoinResponse? = this.join_response,
        health_check_response: HealthCheckResponse? = this.health_check_response,
        track_published: TrackPublished? = this.track_published,
        track_unpublished: TrackUnpublished? = this.track_unpublished,
        error: Error? = this.error,
        call_grants_updated: CallGrantsUpdated? = this.call_grants_updated,
        go_away: GoAway? = this.go_away,
        ice_restart: ICERestart? = this.ice_restart,
        pins_updated: PinsChanged? = this.pins_updated,
        call_ended: CallEnded? = this.call_ended,
        participant_updated: ParticipantUpdated? = this.participant_updated,
        unknownFields: ByteString = this.unknownFields,
    ): SfuEvent = SfuEvent(subscriber_offer, publisher_answer, connection_quality_changed,
            audio_level_changed, ice_trickle, change_publish_quality, participant_joined,
            participant_left, dominant_speaker_changed, join_response, health_check_response,
            track_published, track_unpublished, error, call_grants_updated, go_away, ice_restart,
            pins_updated, call_ended, participant_updated, unknownFields)

    public companion object {
        // @JvmField exposes ADAPTER to Java as a static field on SfuEvent instead of a companion
        // getter. The arguments declare length-delimited encoding, because a message is embedded
        // as a length-prefixed byte run, along with the type URL used when the event is packed
        // into an Any, proto3 syntax, no identity value, and the schema file the message comes
        // from.
        @JvmField
        public val ADAPTER: ProtoAdapter<SfuEvent> = object : ProtoAdapter<SfuEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            SfuEvent::class, 
            "type.googleapis.com/stream.video.sfu.event.SfuEvent", 
            Syntax.PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            // The size is the raw unknown bytes plus, for each present payload, its tag, length
            // prefix and body. encodedSizeWithTag returns 0 for null, so unset payloads add
            // nothing. This total must match what encode writes, because a parent message writes
            // this count as the length prefix before the body.
            override fun encodedSize(value: SfuEvent): Int {
                // Unknown bytes are counted as-is, since encode copies them out verbatim with no
                // tag or prefix of their own.
                var size = value.unknownFields.size
                size += SubscriberOffer.ADAPTER.encodedSizeWithTag(1, value.subscriber_offer)
                size += PublisherAnswer.ADAPTER.encodedSizeWithTag(2, value.publisher_answer)
                // Each line uses the same tag that encode and decode use for that field; changing
                // a tag in one place without the others would make the size disagree with the
                // bytes written.
                size += ConnectionQualityChanged.ADAPTER.encodedSizeWithTag(3,
                        value.connection_quality_changed)
                size += AudioLevelChanged.ADAPTER.encodedSizeWithTag(4, value.audio_level_changed)
                size += ICETrickle.ADAPTER.encodedSizeWithTag(5, value.ice_trickle)
                size += ChangePublishQuality.ADAPTER.encodedSizeWithTag(6,
                        value.change_publish_quality)
                size += ParticipantJoined.ADAPTER.encodedSizeWithTag(10, value.participant_joined)
                size += ParticipantLeft.ADAPTER.encodedSizeWithTag(11, value.participant_left)
                size += DominantSpeakerChanged.ADAPTER.encodedSizeWithTag(12,
                        value.dominant_speaker_changed)
                size += JoinResponse.ADAPTER.encodedSizeWithTag(13, value.join_response)
                size += HealthCheckResponse.ADAPTER.encodedSizeWithTag(14,
                        value.health_check_response)
                size += TrackPublished.ADAPTER.encodedSizeWithTag(16, value.track_published)
                size += TrackUnpublished.ADAPTER.encodedSizeWithTag(17, value.track_unpublished)
                size += Error.ADAPTER.encodedSizeWithTag(18, value.error)
                size += CallGrantsUpdated.ADAPTER.encodedSizeWithTag(19, value.call_grants_updated)
                size += GoAway.ADAPTER.encodedSizeWithTag(20, value.go_away)
                size += ICERestart.ADAPTER.encodedSizeWithTag(21, value.ice_restart)
                size += PinsChanged.ADAPTER.encodedSizeWithTag(22, value.pins_updated)
                size += CallEnded.ADAPTER.encodedSizeWithTag(23, value.call_ended)
                size += ParticipantUpdated.ADAPTER.encodedSizeWithTag(24, value.participant_updated)
                return size
            }

            // The forward writer emits fields in ascending tag order and appends unknownFields
            // last. encodeWithTag writes nothing for null, so the output is at most one payload
            // followed by any unknown bytes.
            override fun encode(writer: ProtoWriter, value: SfuEvent) {
                SubscriberOffer.ADAPTER.encodeWithTag(writer, 1, value.subscriber_offer)
                PublisherAnswer.ADAPTER.encodeWithTag(writer, 2, value.publisher_answer)
                ConnectionQualityChanged.ADAPTER.encodeWithTag(writer, 3,
                        value.connection_quality_changed)
                AudioLevelChanged.ADAPTER.encodeWithTag(writer, 4, value.audio_level_changed)
                ICETrickle.ADAPTER.encodeWithTag(writer, 5, value.ice_trickle)
                ChangePublishQuality.ADAPTER.encodeWithTag(writer, 6, value.change_publish_quality)
                ParticipantJoined.ADAPTER.encodeWithTag(writer, 10, value.participant_joined)
                ParticipantLeft.ADAPTER.encodeWithTag(writer, 11, value.participant_left)
                DominantSpeakerChanged.ADAPTER.encodeWithTag(writer, 12,
                        value.dominant_speaker_changed)
                JoinResponse.ADAPTER.encodeWithTag(writer, 13, value.join_response)
                HealthCheckResponse.ADAPTER.encodeWithTag(writer, 14, value.health_check_response)
                TrackPublished.ADAPTER.encodeWithTag(writer, 16, value.track_published)
                TrackUnpublished.ADAPTER.encodeWithTag(writer, 17, value.track_unpublished)
                Error.ADAPTER.encodeWithTag(writer, 18, value.error)
                CallGrantsUpdated.ADAPTER.encodeWithTag(writer, 19, value.call_grants_updated)
                GoAway.ADAPTER.encodeWithTag(writer, 20, value.go_away)
                ICERestart.ADAPTER.encodeWithTag(writer, 21, value.ice_restart)
                PinsChanged.ADAPTER.encodeWithTag(writer, 22, value.pins_updated)
                CallEnded.ADAPTER.encodeWithTag(writer, 23, value.call_ended)
                ParticipantUpdated.ADAPTER.encodeWithTag(writer, 24, value.participant_updated)
                // Re-emitting the retained unknown bytes means tags this class does not model
                // survive a decode-then-encode round trip, though they move to after the modelled
                // field.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the start, so the calls run
            // opposite to the forward encode: unknownFields first, then tags 24 down to 1. The
            // resulting layout is the same, ascending tags followed by the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: SfuEvent) {
                // Written first, the unknown bytes end up last in the output, matching where the
                // forward encode puts them.
                writer.writeBytes(value.unknownFields)
                ParticipantUpdated.ADAPTER.encodeWithTag(writer, 24, value.participant_updated)
                CallEnded.ADAPTER.encodeWithTag(writer, 23, value.call_ended)
                PinsChanged.ADAPTER.encodeWithTag(writer, 22, value.pins_updated)
                ICERestart.ADAPTER.encodeWithTag(writer, 21, value.ice_restart)
                GoAway.ADAPTER.encodeWithTag(writer, 20, value.go_away)
                CallGrantsUpdated.ADAPTER.encodeWithTag(writer, 19, value.call_grants_updated)
                Error.ADAPTER.encodeWithTag(writer, 18, value.error)
                TrackUnpublished.ADAPTER.encodeWithTag(writer, 17, value.track_unpublished)
                TrackPublished.ADAPTER.encodeWithTag(writer, 16, value.track_published)
                HealthCheckResponse.ADAPTER.encodeWithTag(writer, 14, value.health_check_response)
                JoinResponse.ADAPTER.encodeWithTag(writer, 13, value.join_response)
                DominantSpeakerChanged.ADAPTER.encodeWithTag(writer, 12,
                        value.dominant_speaker_changed)
                ParticipantLeft.ADAPTER.encodeWithTag(writer, 11, value.participant_left)
                ParticipantJoined.ADAPTER.encodeWithTag(writer, 10, value.participant_joined)
                ChangePublishQuality.ADAPTER.encodeWithTag(writer, 6, value.change_publish_quality)
                ICETrickle.ADAPTER.encodeWithTag(writer, 5, value.ice_trickle)
                AudioLevelChanged.ADAPTER.encodeWithTag(writer, 4, value.audio_level_changed)
                ConnectionQualityChanged.ADAPTER.encodeWithTag(writer, 3,
                        value.connection_quality_changed)
                PublisherAnswer.ADAPTER.encodeWithTag(writer, 2, value.publisher_answer)
                // Tag 1 is written last, so it lands at the front of the buffer, as in the forward
                // order.
                SubscriberOffer.ADAPTER.encodeWithTag(writer, 1, value.subscriber_offer)
            }

            // Each payload starts as null and is assigned only when its tag appears, so fields
            // absent from the input stay null and none is given a default instance.
            override fun decode(reader: ProtoReader): SfuEvent {
                var subscriber_offer: SubscriberOffer? = null
                var publisher_answer: PublisherAnswer? = null
                var connection_quality_changed: ConnectionQualityChanged? = null
                var audio_level_changed: AudioLevelChanged? = null
                var ice_trickle: ICETrickle? = null
                var change_publish_quality: ChangePublishQuality? = null
                var participant_joined: ParticipantJoined? = null
                var participant_left: ParticipantLeft? = null
                var dominant_speaker_changed: DominantSpeakerChanged? = null
                var join_response: JoinResponse? = null
                var health_check_response: HealthCheckResponse? = null
                var track_published: TrackPublished? = null
                var track_unpublished: TrackUnpublished? = null
                var error: Error? = null
                var call_grants_updated: CallGrantsUpdated? = null
                var go_away: GoAway? = null
                var ice_restart: ICERestart? = null
                var pins_updated: PinsChanged? = null
                var call_ended: CallEnded? = null
                var participant_updated: ParticipantUpdated? = null
                // forEachTag loops over every tag of this message and returns the bytes collected
                // by readUnknownField. That covers any tag not listed, such as 7 or 15, and
                // becomes the event's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch reads the nested message through that type's adapter. If the
                        // same tag appears twice, the later value replaces the earlier one.
                        // Different payload tags are all kept and then rejected together by the
                        // constructor's oneof check.
                        1 -> subscriber_offer = SubscriberOffer.ADAPTER.decode(reader)
                        2 -> publisher_answer = PublisherAnswer.ADAPTER.decode(reader)
                        3 -> connection_quality_changed = ConnectionQualityChanged.ADAPTER.decode(reader)
                        4 -> audio_level_changed = AudioLevelChanged.ADAPTER.decode(reader)
                        5 -> ice_trickle = ICETrickle.ADAPTER.decode(reader)
                        6 -> change_publish_quality = ChangePublishQuality.ADAPTER.decode(reader)
                        10 -> participant_joined = ParticipantJoined.ADAPTER.decode(reader)
                        11 -> participant_left = ParticipantLeft.ADAPTER.decode(reader)
                        12 -> dominant_speaker_changed = DominantSpeakerChanged.ADAPTER.decode(reader)
                        13 -> join_response = JoinResponse.ADAPTER.decode(reader)
                        14 -> health_check_response = HealthCheckResponse.ADAPTER.decode(reader)
                        16 -> track_published = TrackPublished.ADAPTER.decode(reader)
                        17 -> track_unpublished = TrackUnpublished.ADAPTER.decode(reader)
                        // The error payload is decoded with the Error type declared in this
                        // package.
                        18 -> error = Error.ADAPTER.decode(reader)
                        19 -> call_grants_updated = CallGrantsUpdated.ADAPTER.decode(reader)
                        20 -> go_away = GoAway.ADAPTER.decode(reader)
                        21 -> ice_restart = ICERestart.ADAPTER.decode(reader)
                        22 -> pins_updated = PinsChanged.ADAPTER.decode(reader)
                        23 -> call_ended = CallEnded.ADAPTER.decode(reader)
                        24 -> participant_updated = ParticipantUpdated.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments pass every local, including the collected unknown bytes, to the
                // constructor, where init checks the oneof rule against the decoded set.
                return SfuEvent(
                    subscriber_offer = subscriber_offer,
                    publisher_answer = publisher_answer,
                    connection_quality_changed = connection_quality_changed,
                    audio_level_changed = audio_level_changed,
                    ice_trickle = ice_trickle,
                    change_publish_quality = change_publish_quality,
                    participant_joined = participant_joined,
                    participant_left = participant_left,
                    dominant_speaker_changed = dominant_speaker_changed,
                    join_response = join_response,
                    health_check_response = health_check_response,
                    track_published = track_published,
                    track_unpublished = track_unpublished,
                    error = error,
                    call_grants_updated = call_grants_updated,
                    go_away = go_away,
                    ice_restart = ice_restart,
                    pins_updated = pins_updated,
                    call_ended = call_ended,
                    participant_updated = participant_updated,
                    unknownFields = unknownFields
                )
            }

            // Applies each nested adapter's redact to whichever payload is present, leaving null
            // fields null, and replaces unknownFields with empty bytes so no unrecognised content
            // survives redaction. The result is built through copy, so the oneof check runs again.
            // A valid input has at most one payload, so the output also has at most one.
            override fun redact(value: SfuEvent): SfuEvent = value.copy(
                subscriber_offer = value.subscriber_offer?.let(SubscriberOffer.ADAPTER::redact),
                publisher_answer = value.publisher_answer?.let(PublisherAnswer.ADAPTER::redact),
                connection_quality_changed =
                        value.connection_quality_changed?.let(ConnectionQualityChanged.ADAPTER::redact),
                audio_level_changed =
                        value.audio_level_changed?.let(AudioLevelChanged.ADAPTER::redact),
                ice_trickle = value.ice_trickle?.let(ICETrickle.ADAPTER::redact),
                change_publish_quality =
                        value.change_publish_quality?.let(ChangePublishQuality.ADAPTER::redact),
                participant_joined = value.participant_joined?.let(ParticipantJoined.ADAPTER::redact),
                participant_left = value.participant_left?.let(ParticipantLeft.ADAPTER::redact),
                dominant_speaker_changed =
                        value.dominant_speaker_changed?.let(DominantSpeakerChanged.ADAPTER::redact),
                join_response = value.join_response?.let(JoinResponse.ADAPTER::redact),
                health_check_response =
                        value.health_check_response?.let(HealthCheckResponse.ADAPTER::redact),
                track_published = value.track_published?.let(TrackPublished.ADAPTER::redact),
                track_unpublished = value.track_unpublished?.let(TrackUnpublished.ADAPTER::redact),
                error = value.error?.let(Error.ADAPTER::redact),
                call_grants_updated = value.call_grants_updated?.let(CallGrantsUpdated.ADAPTER::redact),
                go_away = value.go_away?.let(GoAway.ADAPTER::redact),
                ice_restart = value.ice_restart?.let(ICERestart.ADAPTER::redact),
                pins_updated = value.pins_updated?.let(PinsChanged.ADAPTER::redact),
                call_ended = value.call_ended?.let(CallEnded.ADAPTER::redact),
                participant_updated = value.participant_updated?.let(ParticipantUpdated.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixing the serial version at 0 keeps the identifier used by Java serialization the same
        // when members of this class are edited.
        private const val serialVersionUID: Long = 0L
    }

}
