/*
 * Supplies two fixed groupings of file categories through one shared instance with a private
 * constructor: image, video and audio formats in one, office and text document formats in the
 * other.
 */
package melbenex.recoveryapp.data;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FileCategoryProvider {
   public static final FileCategoryProvider INSTANCE = new FileCategoryProvider();

   /**
    * Builds a new list on each call, so a caller can add or remove entries without changing what
    * other callers get. It holds 29 entries, with images first, then video, then audio.
    */
   public final ArrayList<FileCategory> getMediaTypes() {
      return CollectionsKt.arrayListOf(new FileCategory[]{FileCategory.Jpg.INSTANCE, FileCategory.Jpeg.INSTANCE, FileCategory.Png.INSTANCE, FileCategory.Gif.INSTANCE, FileCategory.Bmp.INSTANCE, FileCategory.Webp.INSTANCE, FileCategory.Heic.INSTANCE, FileCategory.Tiff.INSTANCE, FileCategory.Svg.INSTANCE, FileCategory.Mp4.INSTANCE, FileCategory.Mkv.INSTANCE, FileCategory.Avi.INSTANCE, FileCategory.Mov.INSTANCE, FileCategory.Wmv.INSTANCE, FileCategory.Flv.INSTANCE, FileCategory.ThreeGp.INSTANCE, FileCategory.Webm.INSTANCE, FileCategory.M4v.INSTANCE, FileCategory.Mp3.INSTANCE, FileCategory.Wav.INSTANCE, FileCategory.Aac.INSTANCE, FileCategory.Flac.INSTANCE, FileCategory.Ogg.INSTANCE, FileCategory.M4a.INSTANCE, FileCategory.Wma.INSTANCE, FileCategory.Amr.INSTANCE, FileCategory.Opus.INSTANCE, FileCategory.Midi.INSTANCE, FileCategory.Aiff.INSTANCE});
   }

   /**
    * Also returns a fresh list on each call, here holding 13 document formats.
    */
   public final ArrayList<FileCategory> getDocumentTypes() {
      return CollectionsKt.arrayListOf(new FileCategory[]{FileCategory.Pdf.INSTANCE, FileCategory.Doc.INSTANCE, FileCategory.Docx.INSTANCE, FileCategory.Xls.INSTANCE, FileCategory.Xlsx.INSTANCE, FileCategory.Ppt.INSTANCE, FileCategory.Pptx.INSTANCE, FileCategory.Txt.INSTANCE, FileCategory.Rtf.INSTANCE, FileCategory.Odt.INSTANCE, FileCategory.Ods.INSTANCE, FileCategory.Odp.INSTANCE, FileCategory.Csv.INSTANCE});
   }

   private FileCategoryProvider() {
   }
}
