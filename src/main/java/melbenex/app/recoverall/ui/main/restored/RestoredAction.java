/*
 * Defines event values implementing BaseEvent. Refresh, Reload and Back hold no data and are each
 * exposed as a single INSTANCE, so their equality is identity. OpenPhotoDetail, OpenVideoDetail
 * and OpenOtherFileDetail each wrap one non-null file item and base equals, hashCode and toString
 * on that item, so two actions of the same type for equal items are interchangeable.
 */
package melbenex.app.recoverall.ui.main.restored;

import melbenex.app.recoverall.data.OtherFileData;
import melbenex.app.recoverall.data.PhotoFileData;
import melbenex.app.recoverall.data.VideoFileData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import event.BaseEvent;

public abstract class RestoredAction implements BaseEvent {

    /**
     * The marker argument is ignored; the data-free actions pass null here to reach the private
     * constructor.
     */
    public RestoredAction(DefaultConstructorMarker marker) {
        this();
    }

    private RestoredAction() {
    }

    public static final class Refresh extends RestoredAction {
        /**
         * Built once through the private constructor; Refresh has no equals override, so a Refresh
         * compares equal only to this instance.
         */
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super(null);
        }
    }

    public static final class Reload extends RestoredAction {
        public static final Reload INSTANCE = new Reload();

        private Reload() {
            super(null);
        }
    }

    public static final class OpenPhotoDetail extends RestoredAction {
        private final PhotoFileData itemFile;

        public OpenPhotoDetail(PhotoFileData itemFile) {
            super();
            // Throws at construction on a null item, which is what lets hashCode below dereference
            // itemFile without a check.
            Intrinsics.checkNotNullParameter(itemFile, "itemFile");
            this.itemFile = itemFile;
        }

        public final PhotoFileData getItemFile() {
            return this.itemFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenPhotoDetail)) {
                return false;
            }
            OpenPhotoDetail other = (OpenPhotoDetail) o;
            // Intrinsics.areEqual is a null-safe equals; since both items are non-null, this
            // amounts to itemFile.equals(other.itemFile).
            if (!Intrinsics.areEqual(this.itemFile, other.itemFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: actions wrapping equal items yield equal hash codes, provided
            // the item type keeps its own equals and hashCode consistent.
            return this.itemFile.hashCode();
        }

        @Override
        public String toString() {
            return "OpenPhotoDetail(itemFile=" + this.itemFile + ")";
        }
    }
    /**
     * Same pattern as OpenPhotoDetail for a VideoFileData item; the instanceof test in equals
     * keeps it from equaling any other action type.
     */
    public static final class OpenVideoDetail extends RestoredAction {
        private final VideoFileData itemFile;

        public OpenVideoDetail(VideoFileData itemFile) {
            super();
            Intrinsics.checkNotNullParameter(itemFile, "itemFile");
            this.itemFile = itemFile;
        }

        public final VideoFileData getItemFile() {
            return this.itemFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenVideoDetail)) {
                return false;
            }
            OpenVideoDetail other = (OpenVideoDetail) o;
            if (!Intrinsics.areEqual(this.itemFile, other.itemFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.itemFile.hashCode();
        }

        @Override
        public String toString() {
            return "OpenVideoDetail(itemFile=" + this.itemFile + ")";
        }
    }
    /**
     * Third item-carrying action, for OtherFileData; null is rejected the same way, and equality
     * again depends only on the wrapped item.
     */
    public static final class OpenOtherFileDetail extends RestoredAction {
        private final OtherFileData itemFile;

        public OpenOtherFileDetail(OtherFileData itemFile) {
            super();
            Intrinsics.checkNotNullParameter(itemFile, "itemFile");
            this.itemFile = itemFile;
        }

        public final OtherFileData getItemFile() {
            return this.itemFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenOtherFileDetail)) {
                return false;
            }
            OpenOtherFileDetail other = (OpenOtherFileDetail) o;
            if (!Intrinsics.areEqual(this.itemFile, other.itemFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.itemFile.hashCode();
        }

        @Override
        public String toString() {
            return "OpenOtherFileDetail(itemFile=" + this.itemFile + ")";
        }
    }

    /**
     * Data-free like Refresh and Reload, with one shared INSTANCE built through the marker
     * constructor.
     */
    public static final class Back extends RestoredAction {
        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }
    }
}
