/*
 * Wraps a scanned barcode from scan.RawBarcode and adds optional coordinate mapping. Its bounding
 * box and corner points are read once in the constructor and, when a Matrix is given, mapped
 * through GeometryUtils. The geometry getters return those stored values. The value getters ask
 * the source again on every call. getFormat narrows the source's format code so that 0 and codes
 * above 4096 both come back as -1. The nested DriverLicense class is a plain holder of parsed
 * license fields, each of which may be null.
 */
package app.barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import geometry.GeometryUtils;

import talsabex.NullChecks;

import scan.RawBarcode;

public class BarcodeResult {

    /**
     * Every non-geometry getter delegates to this object, so those values reflect the source at
     * the time of the call, not at construction.
     */
    public final RawBarcode source;

    /**
     * Null when the source reports no box; otherwise it is the source's box, mapped through the
     * matrix if one was given.
     */
    @Nullable public final Rect boundingBox;

    /**
     * Null when the source reports no corners; otherwise it holds the source's points, each mapped
     * through the matrix if one was given.
     */
    @Nullable public final Point[] cornerPoints;

    public BarcodeResult(@RecentlyNonNull RawBarcode source, @Nullable Matrix matrix) {
        this.source = NullChecks.checkNotNull(source);
        final Rect rotatedBoundingBox = source.getBoundingBox();
        // Mapping needs both a box and a matrix. A null matrix keeps the source's own coordinates,
        // and a null box stays null.
        if (rotatedBoundingBox != null && matrix != null) {
            // The return value is not used, so the mapping has to land in this Rect object itself,
            // which is then stored as the field.
            GeometryUtils.transformRect(rotatedBoundingBox, matrix);
        }
        this.boundingBox = rotatedBoundingBox;
        final Point[] rotatedCornerPoints = source.getCornerPoints();
        // The same rule applies to the corner points: the array object read from the source is
        // mapped and then stored.
        if (rotatedCornerPoints != null && matrix != null) {
            GeometryUtils.transformPoints(rotatedCornerPoints, matrix);
        }
        this.cornerPoints = rotatedCornerPoints;
    }

    @RecentlyNullable
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @RecentlyNullable
    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    @RecentlyNullable
    public String getDisplayValue() {
        return source.getDisplayValue();
    }

    /**
     * Passes the source's license data through unchanged; the constructor's matrix affects only
     * the two geometry fields.
     */
    @RecentlyNullable
    public DriverLicense getDriverLicense() {
        return source.getDriverLicense();
    }

    public int getFormat() {
        // Worked cases: 0 becomes -1, 256 stays 256, 4096 stays 4096 and 8192 becomes -1. Values
        // below zero, such as -5, pass through unchanged, because only 0 and values above 4096 are
        // remapped.
        int i = source.getFormat();
        if (i <= 4096) {
            if (i == 0) {
                return -1;
            }
        } else {
            i = -1;
        }
        return i;
    }

    @RecentlyNullable
    public String getContent() {
        return source.getContent();
    }

    public int getValueType() {
        return source.getValueType();
    }

    /**
     * Holds fourteen nullable strings that are set once in the constructor. Nothing is parsed,
     * trimmed or validated here, and each getter returns its field as stored.
     */
    public static class DriverLicense {

        @Nullable public final String addressCity;

        @Nullable public final String addressState;

        @Nullable public final String addressStreet;

        @Nullable public final String addressZip;

        @Nullable public final String birthDate;

        @Nullable public final String documentType;

        @Nullable public final String expiryDate;

        @Nullable public final String firstName;

        @Nullable public final String gender;

        @Nullable public final String issueDate;

        @Nullable public final String issuingCountry;

        @Nullable public final String lastName;

        @Nullable public final String licenseNumber;

        @Nullable public final String middleName;

        /**
         * Every parameter is a String, so the compiler cannot catch two swapped arguments; callers
         * must follow this exact order.
         */
        public DriverLicense(
                @Nullable String addressCity,
                @Nullable String addressState,
                @Nullable String addressStreet,
                @Nullable String addressZip,
                @Nullable String birthDate,
                @Nullable String documentType,
                @Nullable String expiryDate,
                @Nullable String firstName,
                @Nullable String gender,
                @Nullable String issueDate,
                @Nullable String issuingCountry,
                @Nullable String lastName,
                @Nullable String licenseNumber,
                @Nullable String middleName) {
            this.addressCity = addressCity;
            this.addressState = addressState;
            this.addressStreet = addressStreet;
            this.addressZip = addressZip;
            this.birthDate = birthDate;
            this.documentType = documentType;
            this.expiryDate = expiryDate;
            this.firstName = firstName;
            this.gender = gender;
            this.issueDate = issueDate;
            this.issuingCountry = issuingCountry;
            this.lastName = lastName;
            this.licenseNumber = licenseNumber;
            this.middleName = middleName;
        }

        @RecentlyNullable
        public String getExpiryDate() {
            return expiryDate;
        }

        @RecentlyNullable
        public String getFirstName() {
            return firstName;
        }

        @RecentlyNullable
        public String getDocumentType() {
            return documentType;
        }

        @RecentlyNullable
        public String getGender() {
            return gender;
        }

        @RecentlyNullable
        public String getLicenseNumber() {
            return licenseNumber;
        }

        @RecentlyNullable
        public String getAddressCity() {
            return addressCity;
        }

        @RecentlyNullable
        public String getLastName() {
            return lastName;
        }

        @RecentlyNullable
        public String getAddressState() {
            return addressState;
        }

        @RecentlyNullable
        public String getBirthDate() {
            return birthDate;
        }

        @RecentlyNullable
        public String getIssuingCountry() {
            return issuingCountry;
        }

        @RecentlyNullable
        public String getMiddleName() {
            return middleName;
        }

        @RecentlyNullable
        public String getAddressZip() {
            return addressZip;
        }

        @RecentlyNullable
        public String getIssueDate() {
            return issueDate;
        }

        @RecentlyNullable
        public String getAddressStreet() {
            return addressStreet;
        }
    }
}
