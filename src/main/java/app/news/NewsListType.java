package app.news;

import java.util.List;

import u.e.d.x.a;

/**
 * Empty subclass that only carries the type argument List<? extends News>.
 */
public final class NewsListType extends a<List<? extends News>> {
}
