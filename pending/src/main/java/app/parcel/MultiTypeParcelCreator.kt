/*
 * Rebuilds objects of many unrelated Parcelable classes through one Parcelable.Creator, with the
 * constructor argument type choosing the class that createFromParcel decodes and the element type
 * that newArray allocates. Some branches hand the parcel to a class's own parcel constructor, some
 * read a fixed run of primitives, and the rest walk a stream of header-tagged fields up to an end
 * position from a_2.S, calling a_2.u once the loop stops. Values 0 through 28 map to the same
 * class in both methods, and any other value, negatives included, falls to ConnectionResult in
 * both. The instance holds no state besides type, so one instance can serve any number of calls.
 */
package app.parcel

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.a_2
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.appset.zza
import com.google.android.gms.appset.zzc
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.internal.measurement.zzcl
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeDrawable

/**
 * One Parcelable creator shared by many parcelable types; [type] selects which one is built.
 */
class MultiTypeParcelCreator(val type: Int) : Parcelable.Creator<Any?> {

    /**
     * Reads from the parcel's current position. The class it returns matches the element type
     * newArray allocates for the same type. Branch 8 returns from inside the when and is the only
     * branch whose code here returns null.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> ParcelImpl(parcel)
            1 -> {
                // end is fixed once, before any field is read. Each loop pass reads one int header
                // and hands it, with the parcel, to the reader chosen by that header, until
                // dataPosition reaches end.
                val end = a_2.S(parcel)
                // A field the parcel never supplies keeps its starting value here: 0, false or
                // null.
                var userId: Long = 0
                var nextPageOffset: Long = 0
                var hasProfile = false
                var appsUrl: String? = null
                var gamesUrl: String? = null
                var musicUrl: String? = null
                var extras: Bundle? = null
                var booksUrl: String? = null
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    // toChar keeps only the low 16 bits of the Int. For example, header 0x00080004
                    // gives char 4 and selects appsUrl, while the full header is still passed on
                    // as size. An id with no case, such as 9 here, goes to a_2.R with the header.
                    when (size.toChar()) {
                        1.toChar() -> userId = a_2.I(parcel, size)
                        2.toChar() -> nextPageOffset = a_2.I(parcel, size)
                        3.toChar() -> hasProfile = a_2.F(parcel, size)
                        4.toChar() -> appsUrl = a_2.q(parcel, size)
                        5.toChar() -> gamesUrl = a_2.q(parcel, size)
                        6.toChar() -> musicUrl = a_2.q(parcel, size)
                        7.toChar() -> extras = a_2.n(parcel, size)
                        8.toChar() -> booksUrl = a_2.q(parcel, size)
                        else -> a_2.R(parcel, size)
                    }
                }
                // Runs once the loop has stopped at or past end, before the object is built.
                a_2.u(parcel, end)
                // Arguments follow field ids 1 through 8 in order.
                zzcl(
                    userId,
                    nextPageOffset,
                    hasProfile,
                    appsUrl,
                    gamesUrl,
                    musicUrl,
                    extras,
                    booksUrl,
                )
            }
            2 -> {
                val end = a_2.S(parcel)
                var versionCode = 0
                var intentData: Intent? = null
                var clientVersion = 0
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        // Field 1 is versionCode and field 2 is clientVersion. The Intent arrives
                        // last, as field 3.
                        1.toChar() -> versionCode = a_2.H(parcel, size)
                        2.toChar() -> clientVersion = a_2.H(parcel, size)
                        // The nested Intent is decoded with Intent.CREATOR. Because the cast is
                        // nullable, a null result stays null.
                        3.toChar() -> intentData = a_2.p(parcel, size, Intent.CREATOR) as Intent?
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                zaa(versionCode, clientVersion, intentData)
            }
            // This branch uses the same header loop, with only two known ids.
            3 -> {
                val end = a_2.S(parcel)
                var productIds: ArrayList<String>? = null
                var consumptionSignature: String? = null
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> productIds = a_2.s(parcel, size)
                        2.toChar() -> consumptionSignature = a_2.q(parcel, size)
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                // The constructor takes consumptionSignature (field 2) before productIds (field
                // 1), so the arguments do not follow id order.
                zag(consumptionSignature, productIds)
            }
            4 -> {
                val end = a_2.S(parcel)
                var versionCode = 0
                var account: zat? = null
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> versionCode = a_2.H(parcel, size)
                        // The nested zat is built through its own CREATOR, which a_2.p receives.
                        2.toChar() -> account = a_2.p(parcel, size, zat.CREATOR) as zat?
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                zai(versionCode, account)
            }
            5 -> {
                val end = a_2.S(parcel)
                var versionCode = 0
                var connectionResult: ConnectionResult? = null
                var resolveAccountResponse: zav? = null
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> versionCode = a_2.H(parcel, size)
                        // Field 2 uses ConnectionResult.CREATOR, which is the same class the
                        // default branch of this method builds. Field 3 uses zav.CREATOR.
                        2.toChar() -> connectionResult = a_2.p(parcel, size, ConnectionResult.CREATOR) as ConnectionResult?
                        3.toChar() -> resolveAccountResponse = a_2.p(parcel, size, zav.CREATOR) as zav?
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                zak(versionCode, connectionResult, resolveAccountResponse)
            }
            // Types 6 and 7 delegate to each class's parcel constructor, which decides how much
            // data to read and in what order.
            6 -> BadgeDrawable.SavedState(parcel)
            7 -> MediaBrowserCompat.MediaItem(parcel)
            8 -> {
                // From API 21 the framework MediaDescription parses the data and its fields are
                // copied into a compat object. Below 21, the compat parcel constructor reads the
                // data directly.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt < 21) {
                    return MediaDescriptionCompat(parcel)
                } else {
                    val descriptionObj = android.media.MediaDescription.CREATOR.createFromParcel(parcel)
                    if (descriptionObj != null && sdkInt >= 21) {
                        val mediaId = (descriptionObj as android.media.MediaDescription).mediaId
                        val title = descriptionObj.title
                        val subtitle = descriptionObj.subtitle
                        val description = descriptionObj.description
                        val iconBitmap = descriptionObj.iconBitmap
                        val iconUri = descriptionObj.iconUri
                        val extras = descriptionObj.extras
                        val mediaUri: Uri? = if (extras != null) {
                            // The bundle's class loader is set before getParcelable, so the value
                            // stored under MEDIA_URI is unparceled with a_2's class loader.
                            extras.classLoader = a_2::class.java.classLoader
                            extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                        } else null
                        var updatedExtras = extras
                        if (mediaUri != null) {
                            // extras cannot be null here, because mediaUri came from it. If the
                            // bundle holds only the flag and URI keys (size 2), it is dropped.
                            // Otherwise both keys are removed: {MEDIA_URI, NULL_BUNDLE_FLAG, "x"}
                            // has size 3, so "x" stays.
                            if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                                // Only the marker keys are present, so the extras become null again.
                                updatedExtras = null
                            } else {
                                extras.remove("android.support.v4.media.description.MEDIA_URI")
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            }
                        }
                        // A URI taken from extras wins. Otherwise API 23 and above fall back to
                        // the framework object's own mediaUri, and API 21–22 get null.
                        val description2 = if (mediaUri != null) mediaUri else if (sdkInt >= 23) descriptionObj.mediaUri else null
                        return MediaDescriptionCompat(
                            mediaId,
                            title,
                            subtitle, description,
                            iconBitmap,
                            iconUri,
                            updatedExtras,
                            description2
                        ).apply { s = descriptionObj }
                    }
                    // This is reached when the framework creator produced no object.
                    return null
                }
            }

            // This branch delegates to MediaMetadataCompat's parcel constructor.
            9 -> MediaMetadataCompat(parcel)
            // Reads an int and then a float, so the parcel must hold them in that order.
            10 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            11 -> MediaSessionCompat.QueueItem(parcel)
            12 -> MediaSessionCompat.ResultReceiverWrapper(parcel)
            13 -> {
                // API 21 and above read a Parcelable with a null class loader, and older versions
                // read a strong binder. Whichever value results is wrapped in the Token.
                val inner = if (Build.VERSION.SDK_INT >= 21) parcel.readParcelable<Parcelable?>(null) else parcel.readStrongBinder()
                MediaSessionCompat.Token(inner)
            }
            14 -> ParcelableVolumeInfo(parcel)
            15 -> PlaybackStateCompat(parcel)
            16 -> ActivityResult(parcel)
            // Only a stored 1 gives true. Any other value, such as 0, 2 or -1, gives false.
            17 -> ObservableBoolean(parcel.readInt() == 1)
            18 -> ObservableInt(parcel.readInt())
            19 -> ResultReceiver(parcel)
            20 -> AccessToken(parcel)
            // Three ints are read, then four strings, in argument order. The last three arguments,
            // false, null and null, are fixed values rather than read from the parcel.
            21 -> FacebookRequestError(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                false,
                null,
                null,
            )
            // The parcel constructor is used with Parcelable as the type argument.
            22 -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
            23 -> Profile(parcel)
            24 -> NavBackStackEntryState(parcel)
            25 -> WrappedParcelable(parcel)
            26 -> {
                // This branch has two string fields with ids 1 and 2. Unknown ids go to a_2.R.
                val end = a_2.S(parcel)
                var account: String? = null
                var value: String? = null
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> account = a_2.q(parcel, size)
                        2.toChar() -> value = a_2.q(parcel, size)
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                // Arguments follow field order, account then value.
                zza(account, value)
            }
            27 -> {
                val end = a_2.S(parcel)
                var id: String? = null
                var version = 0
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> id = a_2.q(parcel, size)
                        2.toChar() -> version = a_2.H(parcel, size)
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                // The id string comes first, then the int version read by a_2.H.
                zzc(id, version)
            }
            28 -> {
                val end = a_2.S(parcel)
                var versionCode = 0
                var id: String? = null
                var tokenId: String? = null
                var email: String? = null
                var displayName: String? = null
                var photoUrl: Uri? = null
                var serverAuthCode: String? = null
                var expirationTime: Long = 0
                var idToken: String? = null
                var obfuscatedIdentifier: String? = null
                // grantedScopes stays null when field 10 is absent or when its listSize is 0.
                var grantedScopes: ArrayList<Scope>? = null
                var familyName: String? = null

                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> versionCode = a_2.H(parcel, size)
                        2.toChar() -> id = a_2.q(parcel, size)
                        3.toChar() -> tokenId = a_2.q(parcel, size)
                        4.toChar() -> email = a_2.q(parcel, size)
                        5.toChar() -> displayName = a_2.q(parcel, size)
                        6.toChar() -> photoUrl = a_2.p(parcel, size, Uri.CREATOR) as Uri?
                        7.toChar() -> serverAuthCode = a_2.q(parcel, size)
                        8.toChar() -> expirationTime = a_2.I(parcel, size)
                        9.toChar() -> idToken = a_2.q(parcel, size)
                        10.toChar() -> {
                            val creator: Parcelable.Creator<Scope> = Scope.CREATOR
                            // listSize comes from a_2.J using the header. The start position is
                            // recorded before any list data is read.
                            val listSize = a_2.J(parcel, size)
                            val dataPosition = parcel.dataPosition()
                            if (listSize == 0) {
                                grantedScopes = null
                            } else {
                                // After the list is built, the position is set to start plus
                                // listSize, so the next header is read from where this field ends,
                                // whatever createTypedArrayList consumed. For example, a start of
                                // 200 and a listSize of 48 give 248.
                                grantedScopes = parcel.createTypedArrayList(creator)
                                parcel.setDataPosition(dataPosition + listSize)
                            }
                        }
                        11.toChar() -> obfuscatedIdentifier = a_2.q(parcel, size)
                        12.toChar() -> familyName = a_2.q(parcel, size)
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                // Arguments follow field ids 1 through 12, except that field 10 (grantedScopes) is
                // placed before fields 11 and 12.
                GoogleSignInAccount(versionCode, id, tokenId, email, displayName, photoUrl, serverAuthCode, expirationTime, idToken, grantedScopes, obfuscatedIdentifier, familyName)
            }
            else -> {
                // Any type outside 0..28, including negatives, decodes a ConnectionResult here.
                val end = a_2.S(parcel)
                var connectionResultCode = 0
                var resolution: PendingIntent? = null
                var errorMessage: String? = null
                var statusCode = 0
                while (parcel.dataPosition() < end) {
                    val size = parcel.readInt()
                    when (size.toChar()) {
                        1.toChar() -> connectionResultCode = a_2.H(parcel, size)
                        2.toChar() -> statusCode = a_2.H(parcel, size)
                        // The PendingIntent is decoded through PendingIntent.CREATOR. Field 4
                        // supplies the message string.
                        3.toChar() -> resolution = a_2.p(parcel, size, PendingIntent.CREATOR) as PendingIntent?
                        4.toChar() -> errorMessage = a_2.q(parcel, size)
                        else -> a_2.R(parcel, size)
                    }
                }
                a_2.u(parcel, end)
                // Arguments follow field ids 1 through 4.
                ConnectionResult(connectionResultCode, statusCode, resolution, errorMessage)
            }
        }
    }

    /**
     * Casting Array<T?> to Array<Any?> cannot be checked for generic types, so the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each array is created with the element class that createFromParcel builds for the same
        // type, and the JVM treats it as Object[] through array covariance. The mapping must stay
        // aligned with createFromParcel when a type is added or moved.
        return when (type) {
            0 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            1 -> arrayOfNulls<zzcl>(size) as Array<Any?>
            2 -> arrayOfNulls<zaa>(size) as Array<Any?>
            3 -> arrayOfNulls<zag>(size) as Array<Any?>
            4 -> arrayOfNulls<zai>(size) as Array<Any?>
            5 -> arrayOfNulls<zak>(size) as Array<Any?>
            6 -> arrayOfNulls<BadgeDrawable.SavedState>(size) as Array<Any?>
            7 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size) as Array<Any?>
            8 -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
            9 -> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
            10 -> arrayOfNulls<RatingCompat>(size) as Array<Any?>
            11 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size) as Array<Any?>
            12 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size) as Array<Any?>
            13 -> arrayOfNulls<MediaSessionCompat.Token>(size) as Array<Any?>
            14 -> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<Any?>
            15 -> arrayOfNulls<PlaybackStateCompat>(size) as Array<Any?>
            16 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>

            17 -> arrayOfNulls<ObservableBoolean>(size) as Array<Any?>
            18 -> arrayOfNulls<ObservableInt>(size) as Array<Any?>

            19 -> arrayOfNulls<ResultReceiver>(size) as Array<Any?>

            20 -> arrayOfNulls<AccessToken>(size) as Array<Any?>
            21 -> arrayOfNulls<FacebookRequestError>(size) as Array<Any?>
            // The element class is ParcelableResourceWithMimeType with a star projection, matching
            // branch 22 whatever its type argument.
            22 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size) as Array<Any?>
            23 -> arrayOfNulls<Profile>(size) as Array<Any?>
            24 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
            25 -> arrayOfNulls<WrappedParcelable>(size) as Array<Any?>
            26 -> arrayOfNulls<zza>(size) as Array<Any?>
            27 -> arrayOfNulls<zzc>(size) as Array<Any?>
            28 -> arrayOfNulls<GoogleSignInAccount>(size) as Array<Any?>
            else -> arrayOfNulls<ConnectionResult>(size) as Array<Any?>
        }
    }
}
