/*
 * Runs one of two steps of a pack install as a cancellable task, chosen by kind: downloading the
 * pack's zip into a folder, or extracting that zip into an output folder and deleting it. Both
 * steps derive the same zip path, <name>.zip in the folder taken from source.c, so the extraction
 * needs the download to have run first. Progress is split between them: the download reports 0 to
 * 90 and the extraction 90 to 100 through context.onProgress. Each step calls the listener's
 * onComplete and then disposes the context, but only when it ends without cancellation.
 */
package app.cynelix.core;

import app.util.StringUtils;
import execution.TaskContext;
import task.Task;
import disposal.DisposableUtils;
import http.HttpBody;
import http.HttpCall;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class PackInstaller implements Task {
	public final int kind;
	public final com.facebook.d_2 source;

	public PackInstaller(com.facebook.d_2 packInfo, int i) {
		this.kind = i;
		this.source = packInfo;
	}

	@Override
	public final void run(TaskContext context) throws IOException {
		// Kind 0 downloads and any other kind extracts; failures propagate to the caller after the
		// open streams are closed.
		switch (this.kind) {
			case 0: {
				com.facebook.d_2 packInfo = this.source;
				String name = (String) packInfo.b;
				File ownedPacksDir = (File) packInfo.c;
				String zipName = StringUtils.appendAndBuild(new StringBuilder(), name, ".zip");
				File zipFile = new File(ownedPacksDir, zipName);
				com.facebook.d_2 requestBuilder = new com.facebook.d_2(6);
				requestBuilder.h(((Uri) packInfo.e).toString());
				HttpRequest connectRequest = requestBuilder.a();

				Object rawClient = packInfo.f;
				HttpClient client = (HttpClient) rawClient;
				HttpCall call = HttpCall.create(client, connectRequest, false);
				HttpResponse response = call.execute();

				// Set only once the whole body has been read; otherwise the partial zip is removed.
				boolean success = false;
				try {
					HttpBody body = response.body;
					try {
						InputStream stream = body.source().inputStream();
						try {
							FileOutputStream reply = new FileOutputStream(zipFile);
							try {
								long contentLength = body.contentLength();
								byte[] buf = new byte[4096];
								long bytesRead = 0L;
								while (true) {
									// Cancellation is checked before each read, so a cancel stops
									// within one 4096-byte chunk and leaves success false, which
									// makes the outer finally delete the partial zip.
									if (context.isCancelled()) {
										success = false;
										break;
									}
									int read = stream.read(buf);
									if (read == -1) {
										success = true;
										break;
									}
									reply.write(buf, 0, read);
									bytesRead += read;

									// The download covers the first 90 percent of the progress.
									if (contentLength != 0) {
										// With contentLength 2,000,000 and bytesRead 1,000,000
										// this gives 1,000,000 * 90 / 2,000,000 = 45; long
										// arithmetic keeps bytesRead * 90 from overflowing for
										// large files, and a zero length skips reporting so
										// nothing divides by zero.
										int percentage = (int) ((bytesRead * 90) / contentLength);
										context.onProgress(percentage);
									}
								}
								reply.flush();
								// Cancellation is checked again after the last read; a cancel that
								// arrives here leaves success true, so the zip is kept, but
								// onComplete is not called.
								if (success && !context.isCancelled()) {
									try {
										// dispose runs in finally, so the context is released even
										// if the listener throws.
										context.listener.onComplete();
									} finally {
										DisposableUtils.dispose(context);
									}
								}
							} catch (Throwable t) {
								try {
									reply.close();
								} catch (Throwable c) {
									try {
										// The close failure is attached to the original error as a
										// suppressed exception through a reflective lookup; if
										// that lookup fails, the close failure is dropped and only
										// t is rethrown.
										Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, c);
									} catch (Exception e) {
										// Ignore
									}
								}
								throw t;
							}
							// On the normal path the file is closed here, then the input stream
							// and then the body, innermost first.
							reply.close();
						} catch (Throwable error) {
							try {
								stream.close();
							} catch (Throwable c) {
								try {
									Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, c);
								} catch (Exception e) {
									// Ignore
								}
							}
							throw error;
						}
						stream.close();
					} catch (Throwable error) {
						try {
							if (body != null) {
								body.close();
							}
						} catch (Throwable c) {
							try {
								Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, c);
							} catch (Exception e) {
							}
						}
						throw error;
					}
					body.close();
				} finally {
					// Runs after every outcome, exceptions included, so a failed or cancelled
					// download leaves no partial zip for the extraction step.
					if (!success) {
						zipFile.delete();
					}
				}
				return;
			}
			default: {
				com.facebook.d_2 unzipInfo = this.source;
				// Entries go under the folder from source.d, while the zip is found from the same
				// name and folder the download used.
				File outputFolder = (File) unzipInfo.d;

				String zipName = StringUtils.appendAndBuild(new StringBuilder(), (String) unzipInfo.b, ".zip");
				File zipFile = new File((File) unzipInfo.c, zipName);

				ZipFile zipDisk = null;
				try {
					// If the zip is missing or unreadable this constructor throws, zipDisk stays
					// null, and the finally still deletes zipFile.
					zipDisk = new ZipFile(zipFile);
					int totalEntries = zipDisk.size();
					Enumeration<? extends ZipEntry> entries = zipDisk.entries();
					byte[] buf = new byte[4096];

					int percentage = 0;
					int doNow = 0;
					// Cancellation is checked only between entries, so an entry already being
					// copied is finished first; a zip with no entries skips the loop, so
					// totalEntries is never used as a zero divisor.
					while (entries.hasMoreElements() && !context.isCancelled()) {
						ZipEntry entry = entries.nextElement();
						String name = entry.getName();
						File destFile = new File(outputFolder, name);
						String canonicalPath = destFile.getCanonicalPath();
						// An entry whose canonical path does not lie inside the output folder's
						// canonical path, such as "../x", stops the whole extraction with a
						// SecurityException.
						String outputPath = outputFolder.getCanonicalPath();
						boolean sanitized = canonicalPath.equals(outputPath)
								|| canonicalPath.startsWith(outputPath + File.separator);
						if (sanitized) {
							if (entry.isDirectory()) {
								destFile.mkdirs();
								// Folders are entries too (totalEntries counts them), so the last entry reaches 100.
								doNow++;
							} else {
								FileOutputStream outputStream = null;
								InputStream inputStream = null;
								try {
									// Parent folders are created here because an archive may list
									// a file before its folder entry, or without one.
									destFile.getParentFile().mkdirs();
									outputStream = new FileOutputStream(destFile);
									inputStream = zipDisk.getInputStream(entry);
									while (true) {
										int r = inputStream.read(buf);
										if (r == -1) {
											break;
										}
										outputStream.write(buf, 0, r);
									}
								} catch (Throwable t) {
									// Both streams are closed before rethrowing; if the first
									// close throws, the second is skipped and the close error
									// replaces t.
									if (outputStream != null) {
										outputStream.close();
									}
									if (inputStream != null) {
										inputStream.close();
									}
									throw t;
								}
								outputStream.close();
								inputStream.close();

								// Extraction covers the last 10 percent of the progress.
								doNow++;
								// Integer division gives whole-percent steps: with 20 entries, the
								// second entry gives 2 * 10 / 20 = 1 and reports 91, the third
								// still gives 1 and reports nothing, and the twentieth gives 10
								// and reports 100.
								int step = (doNow * 10) / totalEntries;
								if (step != percentage) {
									context.onProgress(90 + step);
									percentage = step;
								}
							}
						} else {
							throw new SecurityException(
									"Zip file " + zipFile.getCanonicalPath() + " contains unwanted filename: " + entry.getName());
						}
					}
					// onComplete runs before the finally closes and deletes the zip.
					if (!context.isCancelled()) {
						try {
							context.listener.onComplete();
						} finally {
							DisposableUtils.dispose(context);
						}
					}
				} finally {
					if (zipDisk != null) {
						zipDisk.close();
					}
					// The zip is deleted on every outcome, including cancellation or a rejected
					// entry, so a failed extraction needs a fresh download.
					zipFile.delete();
				}
				return;
			}
		}
	}
}
