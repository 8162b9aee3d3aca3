/*
 * Fixed set of UI events for the recovery screens, each a final nested subclass implementing
 * BaseEvent. Retry, Back and Close hold no data and are reached through a single INSTANCE. The
 * others carry a value, such as a file view type, a progress figure, an origin flag, a selected
 * file or album, or scan results, and define equals, hashCode and toString by hand, so two events
 * built from equal data compare equal. Equality never crosses subclasses, even when the fields
 * match.
 */
package melbenex.app.recoverall.ui.main.recovery;

import event.BaseEvent;

import melbenex.app.recoverall.data.FileViewType;
import melbenex.app.recoverall.data.OtherFileData;
import melbenex.app.recoverall.data.PhotoFileData;
import melbenex.app.recoverall.data.VideoFileData;
import melbenex.app.recoverall.data.album.AlbumFile;

import java.util.Objects;

public abstract class RecoveryAppUiEvent implements BaseEvent {
  /**
   * Private constructor: only the nested classes can extend this type, so the set of events is
   * limited to those declared here.
   */
  private RecoveryAppUiEvent() {
  }

  /**
   * No fields and no equals override, so the single INSTANCE stands for every retry; compare by
   * identity or with instanceof.
   */
  public static final class Retry extends RecoveryAppUiEvent {

    public static final Retry INSTANCE = new Retry();

    private Retry() {
    }
  }

  public static final class Back extends RecoveryAppUiEvent {

    public static final Back INSTANCE = new Back();

    private Back() {
    }
  }

  public static final class Close extends RecoveryAppUiEvent {

    public static final Close INSTANCE = new Close();

    private Close() {
    }
  }

  /**
   * Carries the file view type of a finished restore. It is a separate class from
   * ShowRestoreCompleteFromDetail, so the two never compare equal even with the same type.
   */
  public static final class ShowRestoreComplete extends RecoveryAppUiEvent {
    private final FileViewType fileViewType;

    public final FileViewType getFileViewType() {
      return this.fileViewType;
    }

    public ShowRestoreComplete(FileViewType fileViewType) {
      this.fileViewType = fileViewType;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // instanceof also rejects null, so equals(null) returns false.
      if (!(other instanceof ShowRestoreComplete)) {
        return false;
      }
      ShowRestoreComplete that = (ShowRestoreComplete)other;
      // Objects.equals treats two null types as equal instead of throwing.
      if (!Objects.equals(this.fileViewType, that.fileViewType)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Hash comes from fileViewType alone, matching the single field that equals compares.
      return this.fileViewType.hashCode();
    }

    public String toString() {
      return "ShowRestoreComplete(fileViewType=" + fileViewType + ")";
    }
  }

  public static final class ShowRestoreCompleteFromDetail extends RecoveryAppUiEvent {
    private final FileViewType fileViewType;

    public final FileViewType getFileViewType() {
      return this.fileViewType;
    }

    public ShowRestoreCompleteFromDetail(FileViewType fileViewType) {
      this.fileViewType = fileViewType;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowRestoreCompleteFromDetail)) {
        // A ShowRestoreComplete holding the same type is rejected here because it is a different
        // class.
        return false;
      }
      ShowRestoreCompleteFromDetail that = (ShowRestoreCompleteFromDetail)other;
      if (!Objects.equals(this.fileViewType, that.fileViewType)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.fileViewType.hashCode();
    }

    public String toString() {
      return "ShowRestoreCompleteFromDetail(fileViewType=" + fileViewType + ")";
    }
  }

  /**
   * Progress of a restore; the value is stored as given and no range is checked in this class.
   */
  public static final class ShowRestoreInProgress extends RecoveryAppUiEvent {
    private final double percent;

    public final double getPercent() {
      return this.percent;
    }

    public ShowRestoreInProgress(double percent) {
      this.percent = percent;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowRestoreInProgress)) {
        return false;
      }
      ShowRestoreInProgress that = (ShowRestoreInProgress)other;
      // Boxed comparison follows Double.equals: NaN equals NaN, but 0.0 and -0.0 differ.
      if (!Double.valueOf(this.percent).equals(Double.valueOf(that.percent))) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Double.hashCode works on the value's bits, so 0.0 hashes to 0 and -0.0 to
      // Integer.MIN_VALUE, staying consistent with the boxed equals above.
      return Double.hashCode(this.percent);
    }

    public String toString() {
      return "ShowRestoreInProgress(percent=" + percent + ")";
    }
  }

  public static final class OpenConfirmDeleteFile extends RecoveryAppUiEvent {
    private final boolean isFromDetail;

    public final boolean isFromDetail() {
      return this.isFromDetail;
    }

    public OpenConfirmDeleteFile(boolean isFromDetail) {
      this.isFromDetail = isFromDetail;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenConfirmDeleteFile)) {
        return false;
      }
      OpenConfirmDeleteFile that = (OpenConfirmDeleteFile)other;
      if (!(this.isFromDetail == that.isFromDetail)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Booleans hash to 1 or 0, so equal events share a hash as equals requires.
      return (this.isFromDetail ? 1 : 0);
    }

    public String toString() {
      return "OpenConfirmDeleteFile(isFromDetail=" + isFromDetail + ")";
    }
  }

  /**
   * Wraps the selected photo; equality and hash delegate to PhotoFileData, so two events are equal
   * exactly when their files are.
   */
  public static final class OpenPhotoDetail extends RecoveryAppUiEvent {
    private final PhotoFileData photoFile;

    public final PhotoFileData getPhotoFile() {
      return this.photoFile;
    }

    public OpenPhotoDetail(PhotoFileData photoFile) {
      this.photoFile = photoFile;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenPhotoDetail)) {
        return false;
      }
      OpenPhotoDetail that = (OpenPhotoDetail)other;
      if (!Objects.equals(this.photoFile, that.photoFile)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.photoFile.hashCode();
    }

    public String toString() {
      return "OpenPhotoDetail(itemFile=" + photoFile + ")";
    }
  }

  /**
   * Same pattern for an album: equality rests on AlbumFile's own equals and hashCode.
   */
  public static final class OpenAlbumDetail extends RecoveryAppUiEvent {
    private final AlbumFile albumFile;

    public final AlbumFile getAlbumFile() {
      return this.albumFile;
    }

    public OpenAlbumDetail(AlbumFile albumFile) {
      this.albumFile = albumFile;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenAlbumDetail)) {
        return false;
      }
      OpenAlbumDetail that = (OpenAlbumDetail)other;
      if (!Objects.equals(this.albumFile, that.albumFile)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.albumFile.hashCode();
    }

    public String toString() {
      return "OpenAlbumDetail(albumFile=" + albumFile + ")";
    }
  }

  /**
   * The three list-opening events share one boolean shape but stay separate types, so
   * OpenPhotoList(true) never equals OpenVideoList(true).
   */
  public static final class OpenPhotoList extends RecoveryAppUiEvent {
    private final boolean isReopenFromPermissionSetting;

    public final boolean isReopenFromPermissionSetting() {
      return this.isReopenFromPermissionSetting;
    }

    public OpenPhotoList(boolean isReopenFromPermissionSetting) {
      this.isReopenFromPermissionSetting = isReopenFromPermissionSetting;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenPhotoList)) {
        return false;
      }
      OpenPhotoList that = (OpenPhotoList)other;
      if (!(this.isReopenFromPermissionSetting == that.isReopenFromPermissionSetting)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Hash is 1 for true and 0 for false; the other list events can share these hashes but still
      // fail equals on the instanceof check.
      return (this.isReopenFromPermissionSetting ? 1 : 0);
    }

    public String toString() {
      return "OpenPhotoList(isReopenFromPermissionSetting=" + isReopenFromPermissionSetting + ")";
    }
  }

  public static final class OpenVideoList extends RecoveryAppUiEvent {
    private final boolean isReopenFromPermissionSetting;

    public final boolean isReopenFromPermissionSetting() {
      return this.isReopenFromPermissionSetting;
    }

    public OpenVideoList(boolean isReopenFromPermissionSetting) {
      this.isReopenFromPermissionSetting = isReopenFromPermissionSetting;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenVideoList)) {
        return false;
      }
      OpenVideoList that = (OpenVideoList)other;
      if (!(this.isReopenFromPermissionSetting == that.isReopenFromPermissionSetting)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (this.isReopenFromPermissionSetting ? 1 : 0);
    }

    public String toString() {
      return "OpenVideoList(isReopenFromPermissionSetting=" + isReopenFromPermissionSetting + ")";
    }
  }

  public static final class OpenOtherList extends RecoveryAppUiEvent {
    private final boolean isReopenFromPermissionSetting;

    public final boolean isReopenFromPermissionSetting() {
      return this.isReopenFromPermissionSetting;
    }

    public OpenOtherList(boolean isReopenFromPermissionSetting) {
      this.isReopenFromPermissionSetting = isReopenFromPermissionSetting;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenOtherList)) {
        return false;
      }
      OpenOtherList that = (OpenOtherList)other;
      if (!(this.isReopenFromPermissionSetting == that.isReopenFromPermissionSetting)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return (this.isReopenFromPermissionSetting ? 1 : 0);
    }

    public String toString() {
      return "OpenOtherList(isReopenFromPermissionSetting=" + isReopenFromPermissionSetting + ")";
    }
  }

  /**
   * The constructor parameter is named itemFile but fills videoFile; equality and hash delegate to
   * VideoFileData.
   */
  public static final class OpenVideoDetail extends RecoveryAppUiEvent {
    private final VideoFileData videoFile;

    public final VideoFileData getVideoFile() {
      return this.videoFile;
    }

    public OpenVideoDetail(VideoFileData itemFile) {
      this.videoFile = itemFile;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenVideoDetail)) {
        return false;
      }
      OpenVideoDetail that = (OpenVideoDetail)other;
      if (!Objects.equals(this.videoFile, that.videoFile)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.videoFile.hashCode();
    }

    public String toString() {
      return "OpenVideoDetail(itemFile=" + videoFile + ")";
    }
  }

  /**
   * Wraps an OtherFileData item, with equality and hash delegated to that class.
   */
  public static final class OpenOtherFileDetail extends RecoveryAppUiEvent {
    private final OtherFileData itemFile;

    public final OtherFileData getItemFile() {
      return this.itemFile;
    }

    public OpenOtherFileDetail(OtherFileData itemFile) {
      this.itemFile = itemFile;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenOtherFileDetail)) {
        return false;
      }
      OpenOtherFileDetail that = (OpenOtherFileDetail)other;
      if (!Objects.equals(this.itemFile, that.itemFile)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.itemFile.hashCode();
    }

    public String toString() {
      return "OpenOtherFileDetail(itemFile=" + itemFile + ")";
    }
  }

  /**
   * Result of a finished scan: the count found, the message for an empty scan and the file view
   * type, all three used in equality and hashing.
   */
  public static final class OpenScanComplete extends RecoveryAppUiEvent {
    private final long numberOfFilesFound;

    private final String messageScanEmpty;

    private final FileViewType fileViewType;

    public final long getNumberOfFilesFound() {
      return this.numberOfFilesFound;
    }

    public final String getMessageScanEmpty() {
      return this.messageScanEmpty;
    }

    public final FileViewType getFileViewType() {
      return this.fileViewType;
    }

    public OpenScanComplete(long numberOfFilesFound, String messageScanEmpty, FileViewType fileViewType) {
      this.numberOfFilesFound = numberOfFilesFound;
      this.messageScanEmpty = messageScanEmpty;
      this.fileViewType = fileViewType;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenScanComplete)) {
        return false;
      }
      OpenScanComplete that = (OpenScanComplete)other;
      // The primitive count is compared first, before the two object fields.
      if (!(numberOfFilesFound == that.numberOfFilesFound)) {
        return false;
      }
      if (!Objects.equals(this.messageScanEmpty, that.messageScanEmpty)) {
        return false;
      }
      if (!Objects.equals(this.fileViewType, that.fileViewType)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Fields are combined in order with multiplier 31. With numberOfFilesFound = 3,
      // Long.hashCode gives 3, so the result is (3 * 31 + h(message)) * 31 + h(type) = 2883 + 31 *
      // h(message) + h(type), and int overflow wraps silently.
      return ((Long.hashCode(numberOfFilesFound)) * 31 + (this.messageScanEmpty.hashCode())) * 31 + (fileViewType.hashCode());
    }

    public String toString() {
      return "OpenScanComplete(numberOfFileFound=" + numberOfFilesFound + ", messageScanEmpty=" + messageScanEmpty + ", fileViewType=" + fileViewType + ")";
    }
  }
}
