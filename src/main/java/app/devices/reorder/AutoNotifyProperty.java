package app.devices.reorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

/**
 * Holds the adapter's list. Each assignment diffs the previous list against the new one and
 * reports the changes to the adapter.
 */
public final class AutoNotifyProperty extends ObservableProperty {

	public final ItemAdapter adapter;


	public AutoNotifyProperty(Object initialValue, Object initialValue2, ItemAdapter ia) {
        super(initialValue2);
        this.adapter = ia;
    }

	@Override
	public void afterChange(KProperty property, Object oldValue, Object newValue) {
		Intrinsics.checkNotNullParameter(property, "property");
		// Both values are cast to item lists; any other value type fails here with
		// ClassCastException.
		final List<? extends ListItem> newList = (List<? extends ListItem>)newValue;
		final List<? extends ListItem> oldList = (List<? extends ListItem>)oldValue;


		ItemAdapter adapter = this.adapter;


		// Row identity uses sameAs; SAME_CONTENT goes to the callback separately.
		ItemComparator mode = ItemComparator.SAME_ITEM;

		Intrinsics.checkNotNullParameter(oldList, "old");
		Intrinsics.checkNotNullParameter(newList, "new");
		Intrinsics.checkNotNullParameter(mode, "compare");
		Intrinsics.checkNotNullParameter(adapter, "$this$autoNotify");
		Intrinsics.checkNotNullParameter(oldList, "old");
		Intrinsics.checkNotNullParameter(newList, "new");
		Intrinsics.checkNotNullParameter(mode, "compare");

		ItemDiffCallback callback = new ItemDiffCallback(mode, oldList, newList, ItemComparator.SAME_CONTENT);

		// Myers diff between the old and the new list
		int oldSize = callback.d();
		int newSize = callback.c();
		ArrayList<l0.q.c.k.f> snakes = new ArrayList<>();
		ArrayList<l0.q.c.k.e> stack = new ArrayList<>();
		// Ranges wait on this stack. Each popped range is split around its middle snake into a
		// left and a right part.
		stack.add(new l0.q.c.k.e(0, oldSize, 0, newSize));
		// Worst-case diagonal span. Example: 3 old and 5 new items give max = 2 + 8 = 10 and
		// arrays of 20, so every max + diagonal index stays in range.
		int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
		int arraySize = max * 2;
		int[] forward = new int[arraySize];
		int[] backward = new int[arraySize];
		ArrayList<l0.q.c.k.e> rangePool = new ArrayList<>();
		while (!stack.isEmpty()) {
			l0.q.c.k.e range = stack.remove(stack.size() - 1);
			int oldStart = range.a;
			int oldEnd = range.b;
			int newStart = range.c;
			int newEnd = range.d;
			int oldLength = oldEnd - oldStart;
			int newLength = newEnd - newStart;
			l0.q.c.k.f snake;
			findSnake: {
				// A range with an empty side has no snake; it goes back to rangePool for reuse.
				if (oldLength >= 1 && newLength >= 1) {
					int delta = oldLength - newLength;
					// Enough passes for the forward and backward paths to meet: lengths 3 and 5
					// give dLimit = 4.
					int dLimit = (oldLength + newLength + 1) / 2;
					int fillStart = max - dLimit - 1;
					int fillEnd = max + dLimit + 1;
					Arrays.fill(forward, fillStart, fillEnd, 0);
					// Backward endpoints start at the far end of the range, shifted by delta so
					// both passes share indices.
					Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldLength);
					// With odd delta the paths can only meet after a forward step; with even delta
					// only after a backward step.
					boolean checkInForward = delta % 2 != 0;
					int d = 0;
					search: while (d <= dLimit) {
						int minusD = -d;
						int diagonal = minusD;
						boolean reverse;
						while (true) {
							if (diagonal > d) {
								// forward pass found no overlap, run the backward pass
								int backDiagonal = minusD;
								while (true) {
									if (backDiagonal > d) {
										d++;
										continue search;
									}
									int shifted = backDiagonal + delta;
									int x;
									boolean removal;
									if (shifted != d + delta) {
										if (shifted != minusD + delta) {
											int index = max + shifted;
											if (backward[index - 1] < backward[index + 1]) {
												x = backward[max + shifted - 1];
												removal = false;
											} else {
												x = backward[max + shifted + 1] - 1;
												removal = true;
											}
										} else {
											x = backward[max + shifted + 1] - 1;
											removal = true;
										}
									} else {
										x = backward[max + shifted - 1];
										removal = false;
									}
									int y = x - shifted;
									// Walks back along the diagonal while callback.b holds for the
									// preceding pair.
									for (; x > 0 && y > 0 && callback.b(oldStart + x - 1, newStart + y - 1); x--, y--) {}
									int index = max + shifted;
									backward[index] = x;
									if (!checkInForward && shifted >= minusD && shifted <= d && forward[index] >= backward[index]) {
										snake = new l0.q.c.k.f();
										snake.b = (snake.a = backward[index]) - shifted;
										snake.c = forward[index] - backward[index];
										snake.d = removal;
										reverse = true;
										break;
									}
									backDiagonal += 2;
								}
								break;
							}
							int x;
							boolean removal;
							// The edge diagonals have only one neighbour. Inner ones take
							// whichever neighbour reaches further.
							if (diagonal != minusD) {
								if (diagonal != d) {
									int index = max + diagonal;
									if (forward[index - 1] < forward[index + 1]) {
										x = forward[max + diagonal + 1];
										removal = false;
									} else {
										x = forward[max + diagonal - 1] + 1;
										removal = true;
									}
								} else {
									x = forward[max + diagonal - 1] + 1;
									removal = true;
								}
							} else {
								x = forward[max + diagonal + 1];
								removal = false;
							}
							int y = x - diagonal;
							// Extends along the diagonal while callback.b holds for the current
							// pair.
							for (; x < oldLength && y < newLength && callback.b(oldStart + x, newStart + y); x++, y++) {}
							int index = max + diagonal;
							forward[index] = x;
							if (!checkInForward || diagonal < delta - d + 1 || diagonal > delta + d - 1 || forward[index] < backward[index]) {
								diagonal += 2;
								continue;
							}
							snake = new l0.q.c.k.f();
							snake.b = (snake.a = backward[index]) - diagonal;
							snake.c = forward[index] - backward[index];
							snake.d = removal;
							reverse = false;
							break;
						}
						snake.e = reverse;
						break findSnake;
					}
					// Reached only if no overlap shows up within dLimit passes.
					throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
				}
				snake = null;
			}
			if (snake != null) {
				// Empty snakes still split the range but are not recorded.
				if (snake.c > 0) {
					snakes.add(snake);
				}
				// Snake coordinates were relative to the range; adding its starts turns them into
				// list positions.
				snake.a += range.a;
				snake.b += range.c;
				l0.q.c.k.e left;
				// Reuses a pooled range object when one is available.
				if (rangePool.isEmpty()) {
					left = new l0.q.c.k.e();
				} else {
					left = rangePool.remove(rangePool.size() - 1);
				}
				left.a = range.a;
				left.c = range.c;
				int leftNewEnd;
				// Which side gives up one position depends on snake.e and snake.d, so the step
				// next to the snake is counted on one side only.
				if (snake.e) {
					left.b = snake.a;
					leftNewEnd = snake.b;
				} else if (!snake.d) {
					left.b = snake.a;
					leftNewEnd = snake.b - 1;
				} else {
					left.b = snake.a - 1;
					leftNewEnd = snake.b;
				}
				left.d = leftNewEnd;
				stack.add(left);
				int rightNewStart;
				if (snake.e) {
					if (!snake.d) {
						range.a = snake.a + snake.c;
						rightNewStart = snake.b + snake.c + 1;
					} else {
						range.a = snake.a + snake.c + 1;
						rightNewStart = snake.b + snake.c;
					}
				} else {
					range.a = snake.a + snake.c;
					rightNewStart = snake.b + snake.c;
				}
				range.c = rightNewStart;
				// The popped range object is reused as the right part.
				stack.add(range);
			} else {
				rangePool.add(range);
			}
		}
		Collections.sort(snakes, l0.q.c.k.a);
		l0.q.c.k.c result = new l0.q.c.k.c(callback, snakes, forward, backward, true);
		Intrinsics.checkNotNullExpressionValue(result, "DiffUtil.calculateDiff(o\u2026e() = new.size\n        })");


		// Dispatch the collected changes to the adapter
		androidx.recyclerview.widget.AdapterListUpdateCallback ac = new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter);
		androidx.recyclerview.widget.BatchingListUpdateCallback accumulate;

		if ((Object) ac instanceof androidx.recyclerview.widget.BatchingListUpdateCallback) {
			accumulate = (androidx.recyclerview.widget.BatchingListUpdateCallback) (Object) ac;
		} else {
			accumulate = new androidx.recyclerview.widget.BatchingListUpdateCallback(ac);
		}


		ArrayList<l0.q.c.k.d> postponedUpdates = new ArrayList<>();

		int lastX = result.e;
		int lastY = result.f;


		// Walks snakes from last to first, so positions before the current block are not yet
		// shifted by changes already passed on.
		for (int x = snakes.size() - 1; x >= 0; x--) {

			l0.q.c.k.f current = result.a.get(x);
			int size2 = current.c;
			int range_x = current.a + size2;
			int range_y = current.b + size2;
			if (range_x < lastX) {
				int removeOffset = lastX - range_x;
				if (!result.g) {
					accumulate.a(range_x, removeOffset);
				} else {
					removeOffset--;
					for (; removeOffset >= 0; removeOffset--) {
						int[] oldStatuses = result.b;
						int pos = range_x + removeOffset;
						// The low five bits hold a flag. The bits above, taken with >> 5, go to
						// l0.q.c.k.c.b as an index.
						int status = oldStatuses[pos] & 0x1f;
						if (status != 0) {
							if (status != 4 && status != 8) {
								if (status != 16) {
									// Flags other than 0, 4, 8 and 16 abort the dispatch.
									throw new IllegalStateException(m0.a.a.a.a.J("unknown flag for pos ", pos, " ")
											.append(Long.toBinaryString(status)).toString());
								}
								// Flag 16 is postponed with its own position until its partner
								// entry is met.
								postponedUpdates.add(new l0.q.c.k.d(pos, pos, true));
							} else {
								l0.q.c.k.d update = l0.q.c.k.c.b(postponedUpdates, oldStatuses[pos] >> 5, false);
								accumulate.b(pos, update.b - 1);
								if (status == 4) {
									int changedPos = update.b - 1;
									Objects.requireNonNull(result.d);
									accumulate.d(changedPos, 1, null);
								}
							}
						} else {
							// Each entry handled here moves every postponed position down by one;
							// the matching insert branch moves them up.
							accumulate.a(pos, 1);
							Iterator<l0.q.c.k.d> iterator = postponedUpdates.iterator();
							while (iterator.hasNext()) {
								iterator.next().b--;
							}
						}
					}
				}
			}

			if (range_y < lastY) {
				int insertOffset = lastY - range_y;
				if (!result.g) {
					accumulate.c(range_x, insertOffset);
				} else {
					while (--insertOffset >= 0) {
						int[] newStatuses = result.c;
						int pos = range_y + insertOffset;
						int status = newStatuses[pos] & 0x1f;
						if (status != 0) {
							if (status != 4 && status != 8) {
								if (status != 16) {
									throw new IllegalStateException(m0.a.a.a.a.J("unknown flag for pos ", pos, " ")
											.append(Long.toBinaryString(status)).toString());
								}
								// Postponed at range_x, where this block's new entries go.
								postponedUpdates.add(new l0.q.c.k.d(pos, range_x, false));
								continue;
							}
							accumulate.b(l0.q.c.k.c.b(postponedUpdates, newStatuses[pos] >> 5, true).b, range_x);
							if (status == 4) {
								Objects.requireNonNull(result.d);
								accumulate.d(range_x, 1, null);
							}
							continue;
						}
						accumulate.c(range_x, 1);
						Iterator<l0.q.c.k.d> iterator = postponedUpdates.iterator();
						while (iterator.hasNext()) {
							iterator.next().b++;
						}
					}
				}
			}


			while (--size2 >= 0) {
				int[] oldStatuses = result.b;
				int pos = current.a + size2;
				// Inside ObservableProperty snake, only entries flagged 2 produce a call.
				if ((oldStatuses[pos] & 0x1f) == 2) {
					Objects.requireNonNull(result.d);
					accumulate.d(pos, 1, null);
				}
			}
			// The next, earlier snake's block ends where this one starts.
			lastX = current.a;
			lastY = current.b;
		}
		// Called once, after every snake has been handled.
		accumulate.e();

	}
}
